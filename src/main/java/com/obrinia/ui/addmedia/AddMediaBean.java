/*
 * Plain data holder for one tile of the media grid: its kind code from MediaType, plus an optional
 * name, local file path and web path. The static factories build either the single ADD tile or
 * IMAGE tiles, one per given path, and leave the path that was not supplied as null.
 */
package com.obrinia.ui.addmedia;

import java.util.ArrayList;
import java.util.List;

public class AddMediaBean {

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    /**
     * One of the MediaType codes; the grid treats ADD as the plus tile and any other value as a
     * picture.
     */
    private int mediaType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String name;
    private String localPath;

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getHttpPath() {
        return httpPath;
    }

    public void setHttpPath(String httpPath) {
        this.httpPath = httpPath;
    }

    private String httpPath;

    //创建添加按钮数据
    public static AddMediaBean createAddBean() {
        AddMediaBean addMediaBean = new AddMediaBean();
        addMediaBean.setMediaType(MediaType.ADD);
        return addMediaBean;
    }

    public static AddMediaBean createImageBean(String localPath, String httpPath) {
        AddMediaBean addMediaBean = new AddMediaBean();
        addMediaBean.setMediaType(MediaType.IMAGE);
        addMediaBean.setLocalPath(localPath);
        addMediaBean.setHttpPath(httpPath);
        return addMediaBean;
    }

    public static List<AddMediaBean> createLocalImageBeanList(List<String> localPath) {
        List<AddMediaBean> addMediaBeanList = new ArrayList<>();
        for (String item : localPath) {
            // Local-only bean: the web path stays null, so the adapter falls back to loading the
            // local file.
            addMediaBeanList.add(createImageBean(item, null));
        }
        return addMediaBeanList;
    }

    public static List<AddMediaBean> createHttpImageBeanList(List<String> httpPath) {
        List<AddMediaBean> addMediaBeanList = new ArrayList<>();
        for (String item : httpPath) {
            addMediaBeanList.add(createImageBean(null, item));
        }
        return addMediaBeanList;
    }

    /**
     * Returns the web path only, which is null for beans built from local files.
     */
    @Override
    public String toString() {
        return httpPath;
    }
}
