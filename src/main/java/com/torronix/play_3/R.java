package com.torronix.play_3;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int black=2131099705;

    public static final int purple_200=2131100262;

    public static final int purple_500=2131100263;

    public static final int purple_700=2131100264;

    public static final int teal_200=2131100277;

    public static final int teal_700=2131100278;

    public static final int white=2131100281;
  }

  public static final class dimen {
    private dimen() {}

    public static final int banner=2131165309;
  }

  public static final class drawable {
    private drawable() {}

    public static final int bl10=2131230972;

    public static final int bl11=2131230973;

    public static final int bl12=2131230974;

    public static final int bl3=2131230975;

    public static final int bl4=2131230976;

    public static final int bl5=2131230977;

    public static final int bl6=2131230978;

    public static final int bl7=2131230979;

    public static final int blk1=2131230980;

    public static final int blk11=2131230981;

    public static final int blk12=2131230982;

    public static final int blk13=2131230983;

    public static final int blk14=2131230984;

    public static final int blk15=2131230985;

    public static final int blk16=2131230986;

    public static final int blk17=2131230987;

    public static final int blk18=2131230988;

    public static final int blk2=2131230989;

    public static final int blk3=2131230990;

    public static final int blk4=2131230991;

    public static final int blk5=2131230992;

    public static final int blk6=2131230993;

    public static final int blk7=2131230994;

    public static final int blk8=2131230995;

    public static final int blk9=2131230996;

    public static final int fet1=2131231010;

    public static final int fet2=2131231011;

    public static final int fet3=2131231012;

    public static final int fet4=2131231013;

    public static final int fet5=2131231014;

    public static final int fet6=2131231015;

    public static final int fet7=2131231016;

    public static final int fet8=2131231017;

    public static final int fet9=2131231018;

    public static final int ftr1=2131231019;

    public static final int ftr2=2131231020;

    public static final int ftr3=2131231021;

    public static final int ic_launcher_background=2131231024;

    public static final int ic_launcher_foreground=2131231025;

    public static final int icon=2131231033;

    public static final int rch=2131231102;

    public static final int ruch1=2131231103;

    public static final int ruch2=2131231104;

    public static final int unnamed=2131231108;
  }

  public static final class id {
    private id() {}

    public static final int bnn1=2131361954;

    public static final int bnn2=2131361955;

    public static final int bnn3=2131361956;

    public static final int btn_privacy=2131361962;

    public static final int maxad_container=2131362143;

    public static final int n0=2131362181;

    public static final int n1=2131362182;

    public static final int p1=2131362211;

    public static final int p5=2131362212;

    public static final int v1=2131362363;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_j1=2131558428;

    public static final int activity_j2=2131558429;

    public static final int activity_j3=2131558430;

    public static final int activity_j4=2131558431;

    public static final int activity_j5=2131558432;

    public static final int activity_main=2131558433;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher=2131755008;

    public static final int ic_launcher_round=2131755009;
  }

  public static final class string {
    private string() {}

    public static final int app_name=2131951698;

    public static final int interstitial_id=2131951721;

    public static final int interstitial_idd=2131951722;

    public static final int sdk=2131951816;

    public static final int text1=2131951819;

    public static final int text2=2131951820;
  }

  public static final class style {
    private style() {}

    public static final int Theme_Play_3=2132017771;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules=2132148224;

    public static final int data_extraction_rules=2132148225;
  }
}
