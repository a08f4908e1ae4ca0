/*
 * Version record whose fields are exposed through BaseVersion. isAvailable and isForceUpdate
 * compare it with the running app's version code and name from AppUtils. Names are split on dots,
 * and only a four-segment form is read. getVersionValue weights the last three segments into one
 * number, while getBigVersionNumber takes only the second segment. Both return 0 for any other
 * segment count, so such names compare as equal.
 */
package com.jalnedor.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.jalnedor.bean.global.BaseVersion;

public class DqoNewVersion implements BaseVersion {

    /**
     * ver_id : 1
     * pro_id : 1
     * ver_memo : 带过度
     * type_id : 1
     * ver_code : 2
     * ver_name : V1.12
     */

    private int ver_id;
    private int pro_id;
    private String ver_memo;
    private int type_id;
    private int ver_code;
    private String ver_name;
    private String download_url;

    public int getVer_id() {
        return ver_id;
    }

    public void setVer_id(int ver_id) {
        this.ver_id = ver_id;
    }

    public int getPro_id() {
        return pro_id;
    }

    public void setPro_id(int pro_id) {
        this.pro_id = pro_id;
    }

    public String getVer_memo() {
        return ver_memo;
    }

    public void setVer_memo(String ver_memo) {
        this.ver_memo = ver_memo;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public int getVer_code() {
        return ver_code;
    }

    public void setVer_code(int ver_code) {
        this.ver_code = ver_code;
    }

    public String getVer_name() {
        return ver_name;
    }

    public void setVer_name(String ver_name) {
        this.ver_name = ver_name;
    }

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    /**
     * 获取APK的下载地址
     *
     * @return 如果版本信息中的存储地址为空则返回 null
     */
    @Override
    public String fileDownLoadUrl() {
        return download_url;
    }

    @Override
    public String webDownLoadUrl() {
        // No web download address is offered, so callers always get null.
        return null;
    }

    @Override
    public String updateDescribe() {
        return ver_memo;
    }

    @Override
    public String versionName() {
        return ver_name;
    }

    @Override
    public int versionCode() {
        return ver_code;
    }

    @Override
    public boolean isAvailable() {
        // True only when the installed version code is at least ver_code and ver_name is not
        // numerically newer than the installed name, meaning the app is already current.
        int versionCode = AppUtils.getAppVersionCode();
        String versionName = AppUtils.getAppVersionName();
        return versionCode >= ver_code && isVersionNameNewest(versionName, ver_name);
    }


    /**
     * 如果参数newVersionName比currVersionName更新，就返回false。否则，就返回true。
     *
     * @param currVersionName 当前版本名称
     * @param newVersionName  新版本名称
     * @return 参数newVersionName比currVersionName更新，就返回false。否则，就返回true。
     */
    private boolean isVersionNameNewest(String currVersionName, String newVersionName) {
        //判断参数如果有空值时，则返回true
        if (TextUtils.isEmpty(newVersionName) || TextUtils.isEmpty(currVersionName)) {
            return true;
        }

        String[] newsVersion = newVersionName.split("\\.");
        String[] currVersion = currVersionName.split("\\.");

        long newsVersionCode = getVersionValue(newsVersion);
        long currVersionCode = getVersionValue(currVersion);

        // Equal values count as not newer, including the case where both are 0 because neither
        // name has four segments.
        if (currVersionCode < newsVersionCode) {
            //有新版本
            return false;
        }

        //无新版本
        return true;
    }

    /**
     * @param version 以点分隔的四段版本名称，第一段被忽略
     * @return 由后三段计算出的版本值，段数不为四时返回 0
     */
    private long getVersionValue(String[] version) {

        if (version == null || version.length != 4) {
            return 0L;
        }

        // Each segment must parse as an integer, or Integer.parseInt throws NumberFormatException.
        long bigInt = Integer.parseInt(version[1]);
        long middleInt = Integer.parseInt(version[2]);
        long smallInt = Integer.parseInt(version[3]);

        return bigInt * 1000000000 + middleInt * 10000 + smallInt * 10;
    }

    /**
     * getBigVersionNumber 大版本
     *
     * @param version 以点分隔的四段版本名称
     * @return 第二段的大版本号，段数不为四时返回 0
     */
    private long getBigVersionNumber(String[] version) {

        if (version == null || version.length != 4) {
            return 0L;
        }

        return Integer.parseInt(version[1]);
    }


    /**
     * Parses each string into an int at the same index. A non-numeric entry throws
     * NumberFormatException.
     */
    public static int[] toSpare(String[] Sparse) {
        int[] clonedSparse = new int[Sparse.length];

        for (int i = 0; i < Sparse.length; i++) {
            clonedSparse[i] = Integer.parseInt(Sparse[i]);
        }

        return clonedSparse;
    }

    @Override
    public boolean isForceUpdate() {

        int versionCode = AppUtils.getAppVersionCode();
        String versionName = AppUtils.getAppVersionName();

        // 如果新版本的版本号大于当前版本号，则强制更新
        if (ver_code > versionCode) {
            // A higher version code forces the update on its own, whatever the names say.
            return true;
        }

        // 否则，如果新版本的大版本号大于当前版本的大版本号，则强制更新
        if (TextUtils.isEmpty(ver_name) || TextUtils.isEmpty(versionName)) {
            // With either name empty, only the code check above can force an update.
            return false;
        }

        String[] newsVersion = ver_name.split("\\.");
        String[] currVersion = versionName.split("\\.");

        long newBigVersion = getBigVersionNumber(newsVersion);
        long currentBigVersion = getBigVersionNumber(currVersion);

        return newBigVersion > currentBigVersion;
    }
}
