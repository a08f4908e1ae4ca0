/*
 * Carries the picked image list; Lombok @Data adds its accessors.
 */
package com.galvafen.camp.event;

import com.jalnedor.bean.ImageBean;

import java.util.List;

import lombok.Data;

/**
 * @Description 图库选中的图片
 */
@Data
public class ImageStoreEvent {
    List<ImageBean> selectList;
}
