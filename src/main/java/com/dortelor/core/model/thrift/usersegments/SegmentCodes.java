/*
 * Declares named int constants in the range 20000 to 41300, each one's name ending in its own
 * value.
 */
package com.dortelor.core.model.thrift.usersegments;

/**
 * The class declares only static constants and no constructor, so Java supplies a public
 * no-argument one; any instance carries no state of its own.
 */
public final class SegmentCodes {
  /**
   * Because each constant is public static final and initialised with a literal, it is a
   * compile-time constant. The compiler copies its value into every class that uses it, so a
   * changed value reaches those classes only once they are recompiled.
   */
  public static final int SEGMENT_CODE_20107 = 20107;

  /**
   * The constants are not listed in numeric order, and their order in the source has no effect on
   * any value.
   */
  public static final int SEGMENT_CODE_21304 = 21304;

  public static final int SEGMENT_CODE_20200 = 20200;

  public static final int SEGMENT_CODE_21305 = 21305;

  public static final int SEGMENT_CODE_20201 = 20201;

  public static final int SEGMENT_CODE_21306 = 21306;

  public static final int SEGMENT_CODE_20202 = 20202;

  public static final int SEGMENT_CODE_21307 = 21307;

  public static final int SEGMENT_CODE_20300 = 20300;

  public static final int SEGMENT_CODE_21308 = 21308;

  public static final int SEGMENT_CODE_20302 = 20302;

  public static final int SEGMENT_CODE_21309 = 21309;

  public static final int SEGMENT_CODE_20303 = 20303;

  public static final int SEGMENT_CODE_21310 = 21310;

  public static final int SEGMENT_CODE_20304 = 20304;

  public static final int SEGMENT_CODE_21311 = 21311;

  public static final int SEGMENT_CODE_20305 = 20305;

  public static final int SEGMENT_CODE_21312 = 21312;

  public static final int SEGMENT_CODE_20306 = 20306;

  public static final int SEGMENT_CODE_21313 = 21313;

  public static final int SEGMENT_CODE_20307 = 20307;

  public static final int SEGMENT_CODE_21314 = 21314;

  public static final int SEGMENT_CODE_20308 = 20308;

  public static final int SEGMENT_CODE_21400 = 21400;

  public static final int SEGMENT_CODE_20309 = 20309;

  public static final int SEGMENT_CODE_21401 = 21401;

  public static final int SEGMENT_CODE_20310 = 20310;

  public static final int SEGMENT_CODE_21402 = 21402;

  public static final int SEGMENT_CODE_20311 = 20311;

  public static final int SEGMENT_CODE_21403 = 21403;

  public static final int SEGMENT_CODE_20312 = 20312;

  public static final int SEGMENT_CODE_21404 = 21404;

  public static final int SEGMENT_CODE_20313 = 20313;

  public static final int SEGMENT_CODE_21500 = 21500;

  public static final int SEGMENT_CODE_20314 = 20314;

  public static final int SEGMENT_CODE_21501 = 21501;

  public static final int SEGMENT_CODE_20315 = 20315;

  public static final int SEGMENT_CODE_21502 = 21502;

  public static final int SEGMENT_CODE_20400 = 20400;

  public static final int SEGMENT_CODE_21503 = 21503;

  public static final int SEGMENT_CODE_20401 = 20401;

  public static final int SEGMENT_CODE_21600 = 21600;

  public static final int SEGMENT_CODE_20500 = 20500;

  public static final int SEGMENT_CODE_21601 = 21601;

  public static final int SEGMENT_CODE_20700 = 20700;

  public static final int SEGMENT_CODE_21602 = 21602;

  public static final int SEGMENT_CODE_20701 = 20701;

  public static final int SEGMENT_CODE_21603 = 21603;

  public static final int SEGMENT_CODE_20702 = 20702;

  public static final int SEGMENT_CODE_21604 = 21604;

  public static final int SEGMENT_CODE_20703 = 20703;

  public static final int SEGMENT_CODE_21800 = 21800;

  /**
   * Values from the 30000s first appear here, mixed in among the 20000s.
   */
  public static final int SEGMENT_CODE_30400 = 30400;

  public static final int SEGMENT_CODE_20704 = 20704;

  public static final int SEGMENT_CODE_21801 = 21801;

  public static final int SEGMENT_CODE_30600 = 30600;

  public static final int SEGMENT_CODE_20705 = 20705;

  public static final int SEGMENT_CODE_21802 = 21802;

  public static final int SEGMENT_CODE_30800 = 30800;

  public static final int SEGMENT_CODE_20706 = 20706;

  /**
   * Values from the 40000s start here and run up to 41300, the largest value in the class.
   */
  public static final int SEGMENT_CODE_40000 = 40000;

  public static final int SEGMENT_CODE_20800 = 20800;

  public static final int SEGMENT_CODE_40100 = 40100;

  public static final int SEGMENT_CODE_20801 = 20801;

  public static final int SEGMENT_CODE_40200 = 40200;

  public static final int SEGMENT_CODE_20802 = 20802;

  public static final int SEGMENT_CODE_40300 = 40300;

  public static final int SEGMENT_CODE_20803 = 20803;

  public static final int SEGMENT_CODE_40500 = 40500;

  public static final int SEGMENT_CODE_20900 = 20900;

  public static final int SEGMENT_CODE_40700 = 40700;

  public static final int SEGMENT_CODE_20901 = 20901;

  public static final int SEGMENT_CODE_40800 = 40800;

  public static final int SEGMENT_CODE_20902 = 20902;

  public static final int SEGMENT_CODE_40900 = 40900;

  public static final int SEGMENT_CODE_20903 = 20903;

  public static final int SEGMENT_CODE_41000 = 41000;

  public static final int SEGMENT_CODE_20904 = 20904;

  public static final int SEGMENT_CODE_41100 = 41100;

  public static final int SEGMENT_CODE_20905 = 20905;

  public static final int SEGMENT_CODE_41200 = 41200;

  public static final int SEGMENT_CODE_20906 = 20906;

  public static final int SEGMENT_CODE_41300 = 41300;

  public static final int SEGMENT_CODE_20907 = 20907;

  /**
   * 20000 is the smallest value in the class. Since each name repeats its value and no name is
   * declared twice, no two constants share a value.
   */
  public static final int SEGMENT_CODE_20000 = 20000;

  public static final int SEGMENT_CODE_21000 = 21000;

  public static final int SEGMENT_CODE_20001 = 20001;

  public static final int SEGMENT_CODE_21001 = 21001;

  public static final int SEGMENT_CODE_20002 = 20002;

  public static final int SEGMENT_CODE_21002 = 21002;

  public static final int SEGMENT_CODE_20003 = 20003;

  public static final int SEGMENT_CODE_21100 = 21100;

  /**
   * Being compile-time int constants, these values can serve as case labels in a switch on an int,
   * or on an Integer, which is unboxed and throws NullPointerException when null.
   */
  public static final int SEGMENT_CODE_20100 = 20100;

  public static final int SEGMENT_CODE_21101 = 21101;

  public static final int SEGMENT_CODE_20101 = 20101;

  public static final int SEGMENT_CODE_21200 = 21200;

  public static final int SEGMENT_CODE_20102 = 20102;

  public static final int SEGMENT_CODE_21201 = 21201;

  public static final int SEGMENT_CODE_20103 = 20103;

  public static final int SEGMENT_CODE_21300 = 21300;

  public static final int SEGMENT_CODE_20104 = 20104;

  public static final int SEGMENT_CODE_21301 = 21301;

  public static final int SEGMENT_CODE_20105 = 20105;

  public static final int SEGMENT_CODE_21302 = 21302;

  public static final int SEGMENT_CODE_20106 = 20106;

  /**
   * Comparing one of these ints with an Integer using == unboxes the Integer, so the test is by
   * value, and a null Integer throws NullPointerException.
   */
  public static final int SEGMENT_CODE_21303 = 21303;
}
