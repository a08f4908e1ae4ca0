package com.garratra.support;

public final class R {
  private R() {
  }

  public static final class id {
    public static final int photoView = 0x7f090424;

    public static final int btnAction = 0x7f0900eb;

    public static final int etText = 0x7f0901b6;

    public static final int layReturn = 0x7f09034a;

    public static final int tvSaveImage = 0x7f0905ee;

    public static final int tvTip = 0x7f09061b;

    public static final int tvTitle = 0x7f09061c;

    public static final int viewPager = 0x7f09066f;

    private id() {
    }
  }

  public static final class layout {
    public static final int activity_browser = 0x7f0c0024;

    public static final int activity_edit_text = 0x7f0c0037;

    public static final int fragment_image_browse = 0x7f0c00c5;

    private layout() {
    }
  }
}
