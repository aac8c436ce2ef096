package image;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.media.Image;

import com.google.android.gms.common.internal.Preconditions;

import media.ImageWrapper;

/**
 * <p>Holds an image given either as a bitmap or as a media image, together with its size,
 * rotation and format.
 */
public final class FrameImage {

  public volatile Bitmap bitmap;
  public final int format;
  public volatile ImageWrapper imageWrapper;
  public final Matrix matrix;
  public final int height;
  public final int rotation;
  public final int width;

  /**
   * Format is fixed to YUV_420_888, and bitmap is left null by this constructor.
   */
  public FrameImage(Image mediaImage, int width, int height, int rotation) {
    imageWrapper = new ImageWrapper(mediaImage, 2);

    this.width = width;
    this.height = height;
    checkRotation(rotation);
    this.rotation = rotation;

    format = ImageFormat.YUV_420_888;
    matrix = null;
  }

  /**
   * Size is read from the bitmap; rotation is fixed at 0, format at -1, and imageWrapper is left
   * null.
   */
  public FrameImage(Bitmap bitmap) {
    Preconditions.j(bitmap);
    this.bitmap = bitmap;
    width = bitmap.getWidth();
    height = bitmap.getHeight();
    checkRotation(0);
    rotation = 0;
    format = -1;
    matrix = null;
  }

  /** Checks if the rotation number is valid. */
  public static void checkRotation(int rotation) {
    // Only 0, 90, 180 and 270 pass this test; 360 or -90, for example, fail it.
    Preconditions.a(
        "Invalid rotation. Only 0, 90, 180, 270 are supported currently.",
        rotation == 0
            || rotation == 90
            || rotation == 180
            || rotation == 270);
  }

  /** Returns the planes of the media image, or null when there is no media image. */
  public final Image.Plane[] getPlanes2() {
    // Frames built from a bitmap reach this branch unless imageWrapper is assigned later.
    if (imageWrapper == null) {
      return null;
    }
    return ((Image) imageWrapper.image).getPlanes();
  }

}
