/*
 * Computes an axis-aligned bounding box for a detected barcode from the Point array on its parcel
 * source, then optionally maps both the box and the points through a Matrix. The result's type
 * picks the parcel class: 0 reads a zzsm, and any other value reads a zzq. The box is built from
 * the unmapped points and then mapped as a rectangle. Only after that are the points rewritten in
 * place, so the source's own Point objects change for any later reader.
 */
package barcode;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.internal.mlkit_vision_barcode.zzq;
import com.google.android.gms.internal.mlkit_vision_barcode.zzsm;

import geometry.GeometryData;
import scanning.BarcodeResult;

public final class BarcodeBounds {

    public final GeometryData barcode;

    /**
     * Null when the source has no point array; otherwise it is in the matrix's coordinate space
     * whenever a matrix was given.
     */
    public final Rect boundingBox;

    public BarcodeBounds(BarcodeResult barcode, Matrix matrix) {
        Rect boundingBox;
        Point[] cornerPoints;
        this.barcode = barcode;
        AbstractSafeParcelable source = barcode.source;
        int type = barcode.type;
        // A source of the other parcel class throws ClassCastException at the cast. The min/max
        // scan turns points (10,20), (30,5) and (25,40) into Rect(10, 5, 30, 40). An empty but
        // non-null array leaves the sentinels in place, giving left and top of Integer.MAX_VALUE
        // and right and bottom of Integer.MIN_VALUE.
        switch (type) {
            case 0:
                Point[] points = ((zzsm) source).h;
                if (points != null) {
                    int minX = Integer.MAX_VALUE;
                    int minY = Integer.MAX_VALUE;
                    int maxY = Integer.MIN_VALUE;
                    int maxX = Integer.MIN_VALUE;
                    for (Point point : points) {
                        minX = Math.min(minX, point.x);
                        maxX = Math.max(maxX, point.x);
                        minY = Math.min(minY, point.y);
                        maxY = Math.max(maxY, point.y);
                    }
                    boundingBox = new Rect(minX, minY, maxX, maxY);
                } else {
                    boundingBox = null;
                }
                break;
            default:
                zzq parcel = (zzq) source;
                Point[] parcelPoints = parcel.h;
                if (parcelPoints != null) {
                    int minX = Integer.MAX_VALUE;
                    int minY = Integer.MAX_VALUE;
                    int maxY = Integer.MIN_VALUE;
                    int maxX = Integer.MIN_VALUE;
                    int index = 0;
                    // Same scan as the type 0 branch, except that the array is read again from the
                    // parcel on every pass.
                    while (true) {
                        Point[] pointArray = parcel.h;
                        if (index >= pointArray.length) {
                            break;
                        }
                        Point point = pointArray[index];
                        minX = Math.min(minX, point.x);
                        maxX = Math.max(maxX, point.x);
                        minY = Math.min(minY, point.y);
                        maxY = Math.max(maxY, point.y);
                        index++;
                    }
                    boundingBox = new Rect(minX, minY, maxX, maxY);
                } else {
                    boundingBox = null;
                }
                break;
        }

        // mapRect replaces the box with the bounds of its four mapped corners, so a rotation
        // enlarges it. The int casts truncate toward zero, so 12.7 becomes 12 and -3.5 becomes -3.
        if (boundingBox != null && matrix != null) {
            RectF mappedBox = new RectF(boundingBox);
            matrix.mapRect(mappedBox);
            boundingBox.set((int) mappedBox.left, (int) mappedBox.top, (int) mappedBox.right, (int) mappedBox.bottom);
        }
        this.boundingBox = boundingBox;
        // The points are fetched again from the same source. The box above was built from their
        // unmapped values, so rewriting them now does not map the box a second time.
        switch (type) {
            case 0:
                cornerPoints = ((zzsm) source).h;
                break;
            default:
                cornerPoints = ((zzq) source).h;
                break;
        }

        // Maps the corner points in place through the matrix
        if (cornerPoints != null && matrix != null) {
            // mapPoints needs interleaved x,y pairs: point i sits at 2i and 2i+1, so three points
            // need six floats.
            float[] coordinates = new float[cornerPoints.length + cornerPoints.length];
            for (int index = 0; index < cornerPoints.length; index++) {
                Point point = cornerPoints[index];
                coordinates[index + index] = (float) point.x;
                coordinates[index + index + 1] = (float) point.y;
            }
            matrix.mapPoints(coordinates);
            for (int index = 0; index < cornerPoints.length; index++) {
                Point point = cornerPoints[index];
                // Writes through to the Point objects held by the source, truncating toward zero
                // like the box.
                point.set((int) coordinates[index + index], (int) coordinates[index + index + 1]);
            }
        }
    }
}
