package com.jalnedor.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * One row of a fans or following list: the other user, and whether the current user follows
 * them (isFollow 1 = yes).
 */
@Data
public class ActionBean implements Serializable {
    private long id;
    private long userId;
    private long entityId;
    private int entityType;
    private String nickname;
    private String icon;
    private String bio;
    private int isFollow;
    private long createTime;

    public int isFollow() {
        return isFollow;
    }

    public void setFollow(int isFollow) {
        this.isFollow = isFollow;
    }
}
