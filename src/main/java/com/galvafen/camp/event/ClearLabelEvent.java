package com.galvafen.camp.event;

/**
 * @Description 清除用户自定义标签
 */
public class ClearLabelEvent {}
