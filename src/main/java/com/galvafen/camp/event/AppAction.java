package com.galvafen.camp.event;

import lombok.Data;

/**
 * App-wide action posted on EventBus. Action 1 records a reading history (params is a
 * HistoryRecordParams).
 */
@Data
public class AppAction {
    int action;
    Object params;
}
