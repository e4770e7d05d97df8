/*
 * Two static, process-wide FriendBean lists, shared by any code that reads the fields. ArrayList
 * adds no synchronization of its own.
 */
package com.jm.fyy.config.change;

import com.jm.fyy.bean.FriendBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 内存缓存：好友、陌生人列表
 */
public class CacheData {
    public static List<FriendBean> FRIEND_LIST = new ArrayList<>();
    public static List<FriendBean> STRANGER_LIST = new ArrayList<>();
}
