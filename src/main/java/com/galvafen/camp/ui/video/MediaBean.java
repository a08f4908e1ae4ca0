/*
 * Lombok data holder for one media item's id, like state and URL.
 */
package com.galvafen.camp.ui.video;

import lombok.Data;

@Data
public class MediaBean {
    long id;
    int isLike;
    int likeNum;
    String videoUrl;
}
