/*
 * Holds one subscription record, and its subject or topic object, for a list that mixes both kinds
 * of row.
 */
package com.jalnedor.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

import lombok.Data;

/**
 * A subscription of the current user; entityType 1 subject (articleSubject), 2 topic (momentSubject).
 */
@Data
public class SubscribeBean implements Serializable, MultiItemEntity {
    private long id;
    private long userId;
    private long entityId;
    private int entityType;
    private long createTime;
    private SubjectBean articleSubject;
    private TopicBean momentSubject;

    /**
     * The multi-item adapter chooses the row layout by this value, so entityType 1 and 2 each need
     * their own registered layout.
     */
    @Override
    public int getItemType() {
        return entityType;
    }
}
