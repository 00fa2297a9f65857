/*
 * Turns a binarized image into a Data Matrix Result by one of two paths, chosen per call by the
 * hints. The pure path assumes the image holds only an axis-aligned symbol: it measures one module
 * from the top-left dark run and samples each module center directly. The detection path takes
 * four corner guesses from a white-rectangle search and orients them by transition counts along
 * the sides. It then re-estimates the fourth corner, widens the quadrilateral and samples a
 * perspective-corrected grid. Both paths give a BitMatrix to the shared decoder field, then copy
 * the text, raw bytes and metadata into the Result.
 */
package app.datamatrix;

import bitmap.BinaryBitmap;

import java.util.ArrayList;
import java.util.EnumMap;

import barcode.BarcodeFormat;
import barcode.ChecksumException;
import barcode.DecodeHint;
import barcode.NotFoundException;
import barcode.Reader;
import barcode.ReaderException;
import barcode.Result;
import barcode.ResultMetadataType;
import barcode.ResultPoint;

import common.BitMatrix;
import common.DecoderResult;
import common.PerspectiveTransform;

import decoding.Decoder;

import detection.Detector;

import rectangle.WhiteRectangleDetector;

import sampling.GridSampler;

/* Decodes Data Matrix symbols, either from a pure barcode image or by locating the symbol's corners. */
public final class DataMatrixReader implements Reader {
    /**
     * Shared zero-length array used as the point list for pure-barcode results, which report no
     * corners.
     */
    public static final ResultPoint[] EMPTY_POINTS = new ResultPoint[0];
    /**
     * One decoder instance is reused by every decode call on this reader.
     */
    public final Decoder decoder = new Decoder(2);

    @Override // barcode.Reader
    public final void reset() {
    }

    /**
     * Throws NotFoundException when no symbol geometry can be derived; exceptions from
     * decoder.decode propagate unchanged.
     */
    @Override // barcode.Reader
    public final Result decode(BinaryBitmap binaryBitmap, EnumMap hints) throws ReaderException, ChecksumException, NotFoundException {
        Decoder decoder = this.decoder;
        DecoderResult decoderResult;
        ResultPoint[] resultPointArr;
        // Only the presence of the PURE_BARCODE key matters and its value is never read; a null
        // hints map selects detection.
        if (hints != null && hints.containsKey(DecodeHint.PURE_BARCODE)) {
            BitMatrix image = binaryBitmap.getBlackMatrix();
            int[] leftTopBlack = image.getTopLeftOnBit();
            int[] rightBottomBlack = image.getBottomRightOnBit();
            if (leftTopBlack == null || rightBottomBlack == null) {
                throw NotFoundException.getNotFoundInstance();
            }
            int width = image.width;
            int x = leftTopBlack[0];
            int y = leftTopBlack[1];
            // Walks right along the top-left pixel's row while pixels stay dark, and takes the run
            // length as one module. This relies on the symbol's first row starting with a single
            // dark module.
            while (x < width && image.get(x, y)) {
                x++;
            }
            // A run that reaches the right image edge leaves no module boundary to measure.
            if (x == width) {
                throw NotFoundException.getNotFoundInstance();
            }
            int left = leftTopBlack[0];
            int moduleSize = x - left;
            if (moduleSize == 0) {
                throw NotFoundException.getNotFoundInstance();
            }
            int top = leftTopBlack[1];
            int bottom = rightBottomBlack[1];
            // Example: left 10 and the first light pixel at x 14 give moduleSize 4; a bottom-right
            // dark pixel at x 49 then gives (49 - 10 + 1) / 4 = 10 columns. Integer division drops
            // any partial module.
            int matrixWidth = ((rightBottomBlack[0] - left) + 1) / moduleSize;
            int matrixHeight = ((bottom - top) + 1) / moduleSize;
            if (matrixWidth <= 0 || matrixHeight <= 0) {
                throw NotFoundException.getNotFoundInstance();
            }
            // Sample each module at its center
            int sampleTop = (moduleSize / 2) + top;
            // With moduleSize 4 and left 10, sampleLeft is 12, so column 3 is read at x 12 + 3 * 4
            // = 24, inside its pixels 22 to 25.
            int sampleLeft = (moduleSize / 2) + left;
            BitMatrix bits = new BitMatrix(matrixWidth, matrixHeight);
            for (int row = 0; row < matrixHeight; row++) {
                int sampleY = (row * moduleSize) + sampleTop;
                for (int column = 0; column < matrixWidth; column++) {
                    if (image.get((column * moduleSize) + sampleLeft, sampleY)) {
                        bits.set(column, row);
                    }
                }
            }
            decoderResult = decoder.decode(bits);
            resultPointArr = EMPTY_POINTS;
        } else {
            BitMatrix image = binaryBitmap.getBlackMatrix();
            Detector detector = new Detector(image);
            // The code treats A-B, B-C, C-D and D-A as the four sides, taking C from index 3 and D
            // from index 2.
            ResultPoint[] cornerPoints = ((WhiteRectangleDetector) detector.rectangleDetector).detect();
            ResultPoint pointA = cornerPoints[0];
            ResultPoint pointB = cornerPoints[1];
            ResultPoint pointC = cornerPoints[3];
            ResultPoint pointD = cornerPoints[2];
            // Transition counts per side. For a Data Matrix symbol the solid finder edges give low
            // counts and the alternating edges high ones.
            int transitionsAB = detector.transitionsBetween(pointA, pointB);
            int transitionsBC = detector.transitionsBetween(pointB, pointC);
            int transitionsCD = detector.transitionsBetween(pointC, pointD);
            int transitionsDA = detector.transitionsBetween(pointD, pointA);
            // Reorder the corners based on the number of transitions along each side
            ResultPoint[] corners = {pointD, pointA, pointB, pointC};
            // After the three comparisons, the side with the lowest count lies between corners[1]
            // and corners[2], and ties go to the earlier side. Lowest AB keeps the initial D, A,
            // B, C; lowest BC gives A, B, C, D; lowest CD gives B, C, D, A; lowest DA gives C, D,
            // A, B.
            if (transitionsAB > transitionsBC) {
                corners[0] = pointA;
                corners[1] = pointB;
                corners[2] = pointC;
                corners[3] = pointD;
                // From here on, transitionsAB holds the running minimum rather than the A-B count.
                transitionsAB = transitionsBC;
            }
            if (transitionsAB > transitionsCD) {
                corners[0] = pointB;
                corners[1] = pointC;
                corners[2] = pointD;
                corners[3] = pointA;
            } else {
                // transitionsCD likewise becomes the minimum of the first three sides, ready for
                // the comparison with D-A.
                transitionsCD = transitionsAB;
            }
            if (transitionsCD > transitionsDA) {
                corners[0] = pointC;
                corners[1] = pointD;
                corners[2] = pointA;
                corners[3] = pointB;
            }
            ResultPoint first = corners[0];
            ResultPoint second = corners[1];
            ResultPoint third = corners[2];
            ResultPoint fourth = corners[3];
            // Both ends of the lowest-count side are shifted with a step built from the
            // first-to-fourth count, plus one, times four.
            int shift = (detector.transitionsBetween(first, fourth) + 1) * 4;
            ResultPoint shiftedSecond = Detector.shiftPoint(second, third, shift);
            ResultPoint shiftedThird = Detector.shiftPoint(third, second, shift);
            // If the shifted second corner sees fewer transitions to first than the shifted third
            // sees to fourth, the order stands. Otherwise it rotates by one, so third moves into
            // corners[1], which it also wins on a tie.
            if (detector.transitionsBetween(shiftedSecond, first) < detector.transitionsBetween(shiftedThird, fourth)) {
                corners[0] = first;
                corners[1] = second;
                corners[2] = third;
                corners[3] = fourth;
            } else {
                corners[0] = second;
                corners[1] = third;
                corners[2] = fourth;
                corners[3] = first;
            }
            // corners[3] is only a rough guess at this point and is replaced by an estimate built
            // from the other three corners.
            ResultPoint topLeft = corners[0];
            ResultPoint bottomLeft = corners[1];
            ResultPoint bottomRight = corners[2];
            ResultPoint topRight = corners[3];
            int transitionsTop = detector.transitionsBetween(topLeft, topRight);
            ResultPoint shiftedTopLeft = Detector.shiftPoint(topLeft, bottomLeft, (detector.transitionsBetween(bottomLeft, topRight) + 1) * 4);
            ResultPoint shiftedBottomRight = Detector.shiftPoint(bottomRight, bottomLeft, (transitionsTop + 1) * 4);
            int transitionsLeft = detector.transitionsBetween(shiftedTopLeft, topRight);
            int transitionsRight = detector.transitionsBetween(shiftedBottomRight, topRight);
            float bottomRightX = bottomRight.x;
            float bottomLeftX = bottomLeft.x;
            float leftModules = transitionsLeft + 1;
            float topRightX = topRight.x;
            float bottomRightY = bottomRight.y;
            float bottomLeftY = bottomLeft.y;
            float topRightY = topRight.y;
            // The estimate steps from topRight by the bottom edge vector divided by the left
            // module count. Example: bottomLeft (10, 100), bottomRight (100, 100) and
            // transitionsLeft 9 give a step of (90 / 10, 0) = (9, 0).
            ResultPoint estimatedCorner = new ResultPoint((bottomRightX - bottomLeftX) / leftModules + topRightX, (bottomRightY - bottomLeftY) / leftModules + topRightY);
            float offsetX = topLeft.x - bottomLeftX;
            float rightModules = transitionsRight + 1;
            // The alternative instead steps from topRight by the left edge vector divided by the
            // right module count.
            float alternativeY = (topLeft.y - bottomLeftY) / rightModules + topRightY;
            ResultPoint alternativeCorner = new ResultPoint(offsetX / rightModules + topRightX, alternativeY);
            // Choose a valid estimate for the missing corner
            if (!detector.isValid(estimatedCorner)) {
                // An invalid estimate falls back to the alternative; if both are invalid, the
                // corner stays null and the scan fails below.
                if (!detector.isValid(alternativeCorner)) {
                    estimatedCorner = null;
                } else {
                    estimatedCorner = alternativeCorner;
                }
            } else if (detector.isValid(alternativeCorner)) {
                int estimatedTransitions = detector.transitionsBetween(shiftedTopLeft, estimatedCorner);
                int estimatedSum = detector.transitionsBetween(shiftedBottomRight, estimatedCorner) + estimatedTransitions;
                int alternativeTransitions = detector.transitionsBetween(shiftedTopLeft, alternativeCorner);
                // When both are valid, the candidate whose transition sum from the two shifted
                // corners is higher wins, and a tie picks the alternative. A valid estimate with
                // an invalid alternative is kept.
                if (estimatedSum <= detector.transitionsBetween(shiftedBottomRight, alternativeCorner) + alternativeTransitions) {
                    estimatedCorner = alternativeCorner;
                }
            }
            corners[3] = estimatedCorner;
            if (estimatedCorner == null) {
                throw NotFoundException.getNotFoundInstance();
            }
            ResultPoint cornerA = corners[0];
            ResultPoint cornerB = corners[1];
            ResultPoint cornerC = corners[2];
            // modulesAD sizes the step applied to cornerC, and the C-to-estimate count sizes the
            // step applied to cornerA.
            int modulesAD = detector.transitionsBetween(cornerA, estimatedCorner) + 1;
            ResultPoint shiftedA = Detector.shiftPoint(cornerA, cornerB, (detector.transitionsBetween(cornerC, estimatedCorner) + 1) * 4);
            ResultPoint shiftedC = Detector.shiftPoint(cornerC, cornerB, modulesAD * 4);
            int transitionsFromA = detector.transitionsBetween(shiftedA, estimatedCorner);
            int dimensionTop = transitionsFromA + 1;
            int transitionsFromC = detector.transitionsBetween(shiftedC, estimatedCorner);
            int dimensionRight = transitionsFromC + 1;
            // Data Matrix sides have an even module count, so an odd count is bumped by one: 12
            // transitions give 13, stored as 14, while 11 transitions give 12, which is kept.
            int evenTop = (dimensionTop & 1) == 1 ? transitionsFromA + 2 : dimensionTop;
            int evenRight = (dimensionRight & 1) == 1 ? transitionsFromC + 2 : dimensionRight;
            ResultPoint[] moved = new ResultPoint[4];
            // Each corner is moved away from the centroid of all four corners before the final
            // shifts.
            float centerX = (cornerA.x + cornerB.x + cornerC.x + estimatedCorner.x) / 4.0F;
            float centerY = (cornerA.y + cornerB.y + cornerC.y + estimatedCorner.y) / 4.0F;
            ResultPoint movedA = Detector.moveAway(cornerA, centerX, centerY);
            ResultPoint movedB = Detector.moveAway(cornerB, centerX, centerY);
            ResultPoint movedC = Detector.moveAway(cornerC, centerX, centerY);
            ResultPoint movedD = Detector.moveAway(estimatedCorner, centerX, centerY);
            // shiftRight is applied along the A-B and C-D edges, and shiftTop along the A-D and
            // B-C edges.
            int shiftRight = evenRight * 4;
            ResultPoint shiftedMovedA = Detector.shiftPoint(movedA, movedB, shiftRight);
            int shiftTop = evenTop * 4;
            moved[0] = Detector.shiftPoint(shiftedMovedA, movedD, shiftTop);
            moved[1] = Detector.shiftPoint(Detector.shiftPoint(movedB, movedA, shiftRight), movedC, shiftTop);
            moved[2] = Detector.shiftPoint(Detector.shiftPoint(movedC, movedD, shiftRight), movedB, shiftTop);
            moved[3] = Detector.shiftPoint(Detector.shiftPoint(movedD, movedC, shiftRight), movedA, shiftTop);
            ResultPoint finalA = moved[0];
            ResultPoint finalB = moved[1];
            ResultPoint finalC = moved[2];
            ResultPoint finalD = moved[3];
            // Dimensions are recounted on the final corners and rounded up to even the same way:
            // the A-D count gives the columns and the C-D count gives the rows.
            int transitionsAToD = detector.transitionsBetween(finalA, finalD);
            int dimensionX = transitionsAToD + 1;
            int transitionsCToD = detector.transitionsBetween(finalC, finalD);
            int dimensionY = transitionsCToD + 1;
            if ((dimensionX & 1) == 1) {
                dimensionX = transitionsAToD + 2;
            }
            if ((dimensionY & 1) == 1) {
                dimensionY = transitionsCToD + 2;
            }
            // Nearly square symbols are sampled as squares
            if (dimensionX * 4 < dimensionY * 6 && dimensionY * 4 < dimensionX * 6) {
                // Example: 14 by 18 passes both tests (56 < 108, 72 < 84) and becomes 18 by 18. 12
                // by 26 fails because 104 is not below 72, so it stays rectangular.
                dimensionX = Math.max(dimensionX, dimensionY);
                dimensionY = dimensionX;
            }
            // Grid coordinates are module centers, running from 0.5 to dimension - 0.5.
            float maxX = dimensionX - 0.5F;
            float maxY = dimensionY - 0.5F;
            float finalBX = finalB.x;
            // The transform maps grid (0.5, 0.5) to A, (maxX, 0.5) to D, (maxX, maxY) to C and
            // (0.5, maxY) to B, so A is the sampled grid's top-left.
            BitMatrix bits = GridSampler.sampleGrid(image, dimensionX, dimensionY,
                    PerspectiveTransform.quadrilateralToQuadrilateral(0.5F, 0.5F, maxX, 0.5F, maxX, maxY, 0.5F, maxY, finalA.x, finalA.y, finalD.x, finalD.y, finalC.x, finalC.y, finalBX,
                    finalB.y));
            resultPointArr = new ResultPoint[]{finalA, finalB, finalC, finalD};
            decoderResult = decoder.decode(bits);
        }
        Result result = new Result(decoderResult.text, decoderResult.rawBytes, resultPointArr, BarcodeFormat.DATA_MATRIX);
        ArrayList arrayList = decoderResult.byteSegments;
        // Byte segments and the error correction level are attached only when present; the error
        // count and symbology identifier are always attached.
        if (arrayList != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, arrayList);
        }
        String str = decoderResult.ecLevel;
        if (str != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, str);
        }
        result.putMetadata(ResultMetadataType.ERRORS_CORRECTED, decoderResult.errorsCorrected);
        // The identifier is the ]d prefix followed by the decoder's modifier value.
        result.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER, "]d" + decoderResult.symbologyModifier);
        return result;
    }
}
