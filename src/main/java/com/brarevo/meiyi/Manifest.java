/*
 * Holds custom permission names as string constants, so code can refer to them without retyping
 * the literal strings.
 */
package com.brarevo.meiyi;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.brarevo.meiyi.permission.C2D_MESSAGE";
    public static final String MESSAGE = "com.brarevo.meiyi.push.permission.MESSAGE";
    public static final String MIPUSH_RECEIVE = "com.brarevo.meiyi.permission.MIPUSH_RECEIVE";
    public static final String PROCESS_PUSH_MSG = "com.brarevo.meiyi.permission.PROCESS_PUSH_MSG";
    /**
     * Unlike the other names, this one does not begin with the app's package prefix.
     */
    public static final String meiyi = "getui.permission.GetuiService.com.brarevo.meiyi";
  }
}
