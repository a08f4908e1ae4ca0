package com.galvafen.camp.component.push;

import cn.jpush.android.service.JCommonService;

/**
 * 内部android静默服务
 */
public class UserService extends JCommonService {

}
