package com.galvafen.camp.event;

import lombok.Data;

/**
 * @Description 请求切换底部导航到指定 tab id
 */
@Data
public class NavigationRequestEvent {
    int navigationId;
}
