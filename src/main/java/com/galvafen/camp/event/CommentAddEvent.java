/*
 * Lombok @Data generates getters, setters, equals and hashCode for both fields.
 */
package com.galvafen.camp.event;

import lombok.Data;

/**
 * @Description 新增评论后发送该事件
 */
@Data
public class CommentAddEvent {
    long entityId;
    int entityType;
}
