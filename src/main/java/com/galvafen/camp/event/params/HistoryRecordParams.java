/*
 * Lombok @Data gives these reading-history fields getters, setters, equals and hashCode.
 */
package com.galvafen.camp.event.params;

import lombok.Data;

/**
 * 浏览历史记录参数
 */
@Data
public class HistoryRecordParams {
    long entityId;
    int entityType;
    long entityUserId;
    String entityName;
    long readTimes;
    String traceId;
}
