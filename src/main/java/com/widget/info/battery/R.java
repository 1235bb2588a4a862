package com.widget.info.battery;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int widget_margin=0x7f050000;
    }
    public static final class drawable {
        public static final int button_blue=0x7f020000;
        public static final int button_green=0x7f020001;
        public static final int button_orange=0x7f020002;
        public static final int digit222=0x7f020003;
        public static final int digit_0_blue_big=0x7f020004;
        public static final int digit_0_green_big=0x7f020005;
        public static final int digit_0_orange_big=0x7f020006;
        public static final int digit_1_blue_big=0x7f020007;
        public static final int digit_1_green_big=0x7f020008;
        public static final int digit_1_orange_big=0x7f020009;
        public static final int digit_2_blue_big=0x7f02000a;
        public static final int digit_2_green_big=0x7f02000b;
        public static final int digit_2_orange_big=0x7f02000c;
        public static final int digit_3_blue_big=0x7f02000d;
        public static final int digit_3_green_big=0x7f02000e;
        public static final int digit_3_orange_big=0x7f02000f;
        public static final int digit_4_blue_big=0x7f020010;
        public static final int digit_4_green_big=0x7f020011;
        public static final int digit_4_orange_big=0x7f020012;
        public static final int digit_5_blue_big=0x7f020013;
        public static final int digit_5_green_big=0x7f020014;
        public static final int digit_5_orange_big=0x7f020015;
        public static final int digit_6_blue_big=0x7f020016;
        public static final int digit_6_green_big=0x7f020017;
        public static final int digit_6_orange_big=0x7f020018;
        public static final int digit_7_blue_big=0x7f020019;
        public static final int digit_7_green_big=0x7f02001a;
        public static final int digit_7_orange_big=0x7f02001b;
        public static final int digit_8_blue_big=0x7f02001c;
        public static final int digit_8_green_big=0x7f02001d;
        public static final int digit_8_orange_big=0x7f02001e;
        public static final int digit_9_blue_big=0x7f02001f;
        public static final int digit_9_green_big=0x7f020020;
        public static final int digit_9_orange_big=0x7f020021;
        public static final int ic_launcher=0x7f020022;
        public static final int roundedbutton=0x7f020023;
        public static final int screen1=0x7f020024;
        public static final int screen2=0x7f020025;
        public static final int screen222=0x7f020026;
        public static final int screen_blue_big_0=0x7f020027;
        public static final int screen_blue_big_1=0x7f020028;
        public static final int screen_blue_big_10=0x7f020029;
        public static final int screen_blue_big_11=0x7f02002a;
        public static final int screen_blue_big_12=0x7f02002b;
        public static final int screen_blue_big_13=0x7f02002c;
        public static final int screen_blue_big_14=0x7f02002d;
        public static final int screen_blue_big_15=0x7f02002e;
        public static final int screen_blue_big_16=0x7f02002f;
        public static final int screen_blue_big_17=0x7f020030;
        public static final int screen_blue_big_18=0x7f020031;
        public static final int screen_blue_big_19=0x7f020032;
        public static final int screen_blue_big_2=0x7f020033;
        public static final int screen_blue_big_20=0x7f020034;
        public static final int screen_blue_big_21=0x7f020035;
        public static final int screen_blue_big_22=0x7f020036;
        public static final int screen_blue_big_23=0x7f020037;
        public static final int screen_blue_big_24=0x7f020038;
        public static final int screen_blue_big_3=0x7f020039;
        public static final int screen_blue_big_4=0x7f02003a;
        public static final int screen_blue_big_5=0x7f02003b;
        public static final int screen_blue_big_6=0x7f02003c;
        public static final int screen_blue_big_7=0x7f02003d;
        public static final int screen_blue_big_8=0x7f02003e;
        public static final int screen_blue_big_9=0x7f02003f;
        public static final int screen_glass=0x7f020040;
        public static final int screen_glass1=0x7f020041;
        public static final int screen_glass2=0x7f020042;
        public static final int screen_green_big_0=0x7f020043;
        public static final int screen_green_big_1=0x7f020044;
        public static final int screen_green_big_10=0x7f020045;
        public static final int screen_green_big_11=0x7f020046;
        public static final int screen_green_big_12=0x7f020047;
        public static final int screen_green_big_13=0x7f020048;
        public static final int screen_green_big_14=0x7f020049;
        public static final int screen_green_big_15=0x7f02004a;
        public static final int screen_green_big_16=0x7f02004b;
        public static final int screen_green_big_17=0x7f02004c;
        public static final int screen_green_big_18=0x7f02004d;
        public static final int screen_green_big_19=0x7f02004e;
        public static final int screen_green_big_2=0x7f02004f;
        public static final int screen_green_big_20=0x7f020050;
        public static final int screen_green_big_21=0x7f020051;
        public static final int screen_green_big_22=0x7f020052;
        public static final int screen_green_big_23=0x7f020053;
        public static final int screen_green_big_24=0x7f020054;
        public static final int screen_green_big_3=0x7f020055;
        public static final int screen_green_big_4=0x7f020056;
        public static final int screen_green_big_5=0x7f020057;
        public static final int screen_green_big_6=0x7f020058;
        public static final int screen_green_big_7=0x7f020059;
        public static final int screen_green_big_8=0x7f02005a;
        public static final int screen_green_big_9=0x7f02005b;
        public static final int screen_orange_big_0=0x7f02005c;
        public static final int screen_orange_big_1=0x7f02005d;
        public static final int screen_orange_big_10=0x7f02005e;
        public static final int screen_orange_big_11=0x7f02005f;
        public static final int screen_orange_big_12=0x7f020060;
        public static final int screen_orange_big_13=0x7f020061;
        public static final int screen_orange_big_14=0x7f020062;
        public static final int screen_orange_big_15=0x7f020063;
        public static final int screen_orange_big_16=0x7f020064;
        public static final int screen_orange_big_17=0x7f020065;
        public static final int screen_orange_big_18=0x7f020066;
        public static final int screen_orange_big_19=0x7f020067;
        public static final int screen_orange_big_2=0x7f020068;
        public static final int screen_orange_big_20=0x7f020069;
        public static final int screen_orange_big_21=0x7f02006a;
        public static final int screen_orange_big_22=0x7f02006b;
        public static final int screen_orange_big_23=0x7f02006c;
        public static final int screen_orange_big_24=0x7f02006d;
        public static final int screen_orange_big_3=0x7f02006e;
        public static final int screen_orange_big_4=0x7f02006f;
        public static final int screen_orange_big_5=0x7f020070;
        public static final int screen_orange_big_6=0x7f020071;
        public static final int screen_orange_big_7=0x7f020072;
        public static final int screen_orange_big_8=0x7f020073;
        public static final int screen_orange_big_9=0x7f020074;
    }
    public static final class id {
        public static final int admob=0x7f070004;
        public static final int blue=0x7f070007;
        public static final int clock=0x7f070000;
        public static final int glass=0x7f070003;
        public static final int green=0x7f070006;
        public static final int hour1=0x7f070001;
        public static final int minute1=0x7f070002;
        public static final int orange=0x7f070005;
    }
    public static final class layout {
        public static final int clock1=0x7f030000;
        public static final int clock2=0x7f030001;
        public static final int config=0x7f030002;
    }
    public static final class string {
        public static final int app_name=0x7f060001;
        public static final int hello=0x7f060000;
    }
    public static final class xml {
        public static final int info1=0x7f040000;
        public static final int info2=0x7f040001;
    }
}
