package com.galvafen.camp.event;

/**
 * @Description 登录状态发生变化时发送该事件
 */
public class LoginInfoChangedEvent {}
