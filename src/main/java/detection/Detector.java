/*
 * Holds a binary image and a WhiteRectangleDetector built from it, plus geometry helpers for
 * finding a Data Matrix symbol: a bounds check, nudging a point toward or away from another, and
 * counting colour changes along a line. The constructor can throw NotFoundException from the
 * rectangle detector's construction.
 */
package detection;

import barcode.NotFoundException;
import barcode.ResultPoint;
import common.BitMatrix;
import rectangle.WhiteRectangleDetector;

/** Geometry helpers for locating a Data Matrix symbol in an image. */
public final class Detector {
  public final BitMatrix image;
  public final WhiteRectangleDetector rectangleDetector;

  public Detector(BitMatrix image) throws NotFoundException {
    this.image = image;
    this.rectangleDetector = new WhiteRectangleDetector(image);
  }

  /**
   * Upper bounds are inclusive at width - 1 and height - 1, so a point on the last column or row
   * still counts.
   */
  public boolean isValid(ResultPoint p) {
    return p.x >= 0 && p.x <= image.width - 1 && p.y > 0 && p.y <= image.height - 1;
  }

  /** Moves point toward to by 1/(div + 1) of the distance. */
  public static ResultPoint shiftPoint(ResultPoint point, ResultPoint to, int div) {
    // div + 1 is promoted to float: point (0,0), to (9,3), div 2 gives (3,1).
    float x = (to.x - point.x) / (div + 1);
    float y = (to.y - point.y) / (div + 1);
    return new ResultPoint(point.x + x, point.y + y);
  }

  /** Moves the point one pixel further from (fromX, fromY) on each axis. */
  public static ResultPoint moveAway(ResultPoint point, float fromX, float fromY) {
    // Each axis moves on its own: with fromX 5, x 3 becomes 2 and x 7 becomes 8; a coordinate
    // equal to the reference moves up by one.
    float x = point.x < fromX ? point.x - 1 : point.x + 1;
    float y = point.y < fromY ? point.y - 1 : point.y + 1;
    return new ResultPoint(x, y);
  }

  /** Counts black/white changes along the line between the points (Bresenham). */
  public int transitionsBetween(ResultPoint from, ResultPoint to) {
    int fromX = (int) from.x;
    int fromY = (int) from.y;
    int toX = (int) to.x;
    // Coordinates are truncated to ints, and only the end y is clamped to the last row.
    int toY = Math.min(image.height - 1, (int) to.y);
    // Swapping axes on steep lines lets the loop step one pixel at a time along the longer axis.
    boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
    if (steep) {
      int t = fromX;
      fromX = fromY;
      fromY = t;
      t = toX;
      toX = toY;
      toY = t;
    }
    int dx = Math.abs(toX - fromX);
    int dy = Math.abs(toY - fromY);
    // Starting at -dx/2 makes y advance once the accumulated slope passes half a pixel.
    int error = -dx / 2;
    int ystep = fromY < toY ? 1 : -1;
    int xstep = fromX < toX ? 1 : -1;
    int transitions = 0;
    // The start pixel sets the first colour, so only a change counts; steep lines read the image
    // with the axes swapped back.
    boolean inBlack = image.get(steep ? fromY : fromX, steep ? fromX : fromY);
    // The end pixel is never sampled: a horizontal line from x 0 to 4 over black, black, white,
    // white, black samples 0 to 3 and counts 1.
    for (int x = fromX, y = fromY; x != toX; x += xstep) {
      boolean isBlack = image.get(steep ? y : x, steep ? x : y);
      if (isBlack != inBlack) {
        transitions++;
        inBlack = isBlack;
      }
      error += dy;
      if (error > 0) {
        // Stops rather than stepping y past the end row.
        if (y == toY) {
          break;
        }
        y += ystep;
        error -= dx;
      }
    }
    return transitions;
  }
}
