/*
 * Holds a video's width, height and duration, with Lombok generating the accessors.
 */
package com.galvafen.camp.ui.mine.publish;

import lombok.Data;

@Data
public class MediaParams {

    private int videoWidth;
    private int videoHeight;
    private int videoDuration;

}
