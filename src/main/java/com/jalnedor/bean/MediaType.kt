package com.jalnedor.bean

/**
 * Media type
 */
interface MediaType {

    /**
     * These codes must stay distinct, since each identifies one media kind.
     */
    companion object {
        //标题
        const val TITLE = 1
        //文字
        const val TEXT = 2
        //图片
        const val IMAGE = 3
        //视频
        const val VIDEO = 4
        //图文
        const val IMAGE_TEXT = 5
    }
}
