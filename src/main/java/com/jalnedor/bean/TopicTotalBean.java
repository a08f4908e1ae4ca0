package com.jalnedor.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * All topics, in three groups: the user's own (prefer), recommended and the others.
 */
@Data
public class TopicTotalBean implements Serializable {
    private List<TopicBean> prefer;
    private List<TopicBean> recommend;
    private List<TopicBean> other;

    /**
     * prefer, then recommend, then other, each topic once (by id), at most max items; never null.
     */
    public List<TopicBean> getList(int max) {
        Map<Long, TopicBean> all = new LinkedHashMap<>();
        for (List<TopicBean> group : Arrays.asList(prefer, recommend, other)) {
            if (group == null) continue;
            for (TopicBean bean : group) {
                if (all.size() >= max) break;
                if (bean != null && !all.containsKey(bean.getId())) all.put(bean.getId(), bean);
            }
        }
        return new ArrayList<>(all.values());
    }
}
