package com.ak.bounce.fr;

public final class R {
  public static final class attr {
  }
  public static final class mipmap {
    public static final int icon=0x7f020000;
    public static final int icon_background=0x7f020001;
    public static final int icon_foreground=0x7f020002;
    public static final int icon_round=0x7f020003;
  }
  public static final class string {
    public static final int app_name=0x7f030000;
  }
}
