package com.galvafen.camp.bean;

/**
 * Publish types for the user publish list; the number is sent as "entitType".
 */
public enum ArticleType {
    ARTICLE(1);

    private final int entityType;

    ArticleType(int entityType) {
        this.entityType = entityType;
    }

    public int getEntityType() {
        return entityType;
    }
}
