package com.galvafen.camp.bean;

/**
 * @Description 频道列表发生变化时发送该事件
 */
public class ChannelListChangedEvent {}
