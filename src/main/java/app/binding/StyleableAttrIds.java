/*
 * Holds five public static int arrays of resource attribute ids, each listed in ascending order.
 * The groups overlap: for example, 0x7f0402dd appears in four of the five arrays.
 */
package app.binding;

public abstract class StyleableAttrIds {
  public static final int[] attrIdsGroupA = new int[] { 0x7f040296, 0x7f0402a7, 0x7f0402a9, 0x7f0402af, 0x7f0405c9, 0x7f0405cf, 0x7f0405f3 };

  /**
   * A single-element group whose one id also appears in groups C, D and E.
   */
  public static final int[] attrIdsGroupB = new int[] { 0x7f0402dd };

  public static final int[] attrIdsGroupC = new int[] { 0x7f040047, 0x7f0401cf, 0x7f04020d, 0x7f0402dd, 0x7f040514, 0x7f0405d1 };

  public static final int[] attrIdsGroupD = new int[] { 0x7f040047, 0x7f0401cf, 0x7f0402dd, 0x7f0403df, 0x7f0404cb, 0x7f0404cc };

  public static final int[] attrIdsGroupE = new int[] { 0x7f040002, 0x7f040047, 0x7f0401cf, 0x7f0402b2, 0x7f0402b3, 0x7f0402b5, 0x7f0402dd, 0x7f0402df, 0x7f0404cc, 0x7f04058f, 0x7f0405d0, 0x7f0405d1, 0x7f040642 };
}
