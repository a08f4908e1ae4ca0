package com.galvafen.camp.event;

/**
 * @Description 文章发布或保存草稿后发送该事件
 */
public class ArticlePublishEvent {}
