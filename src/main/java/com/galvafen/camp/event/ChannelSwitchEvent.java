/*
 * Lombok @Data generates accessors for the single channel id.
 */
package com.galvafen.camp.event;

import lombok.Data;

/**
 * @Description 切换到指定频道
 */
@Data
public class ChannelSwitchEvent {
    long channelId;
}
