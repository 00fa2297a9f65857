/*
 * Gathers unrelated static helpers in one companion object, next to a small class whose instances,
 * chosen by an int variant, either produce a value or map text offsets around one inserted
 * character. The largest group builds and parses a packed Long duration: a nanosecond count
 * shifted left with the low bit 0, or a millisecond count shifted left with the low bit 1.
 * parseIsoDuration feeds parseLongSafe and the durationOf builders, which fall back to the
 * millisecond form when nanoseconds would not fit. rememberSaveable restores a value from a
 * SaveableRegistry by the composer's key hash and records a saver effect on each call. Other
 * helpers pair a combined flow with its transform in a FlowPair, escape bytes, load and cache
 * typefaces, merge cue styles and run collected cleanups.
 */
package app.support

import adapters.ZipAdapter
import analytics.ArrayLists
import app.analytics.ValueProvider
import android.content.res.AssetManager
import android.graphics.Typeface
import bytes.ByteSequence
import checks.Decoder
import collectionutil.CollectionUtils
import com.google.android.gms.internal.measurement.B5_2
import com.google.android.gms.internal.measurement.d6_2
import com.google.android.gms.internal.measurement.f6_2
import composition.RecomposeContext
import derived.PairValue
import errors.ThrowableUtils
import flows.ArrayFlow
import flows.CombinedFlow
import flows.FlowSource
import flows.MutableValueFlow
import flows.ReadOnlyValueFlow
import flows.ValueFlow
import flows.ValueFlows
import flows.ZipFlow
import flowtools.FlowBuilder
import fonts.TypefaceCache
import initializers.ResultCollector
import initializers.SuspendFunction
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.util.Arrays
import java.util.Objects
import mapping.IntMapper
import numbers.RadixUtils
import ranges.RangeUtils
import resources.CloseableResource
import rounding.DoubleUtils
import saveable.LocalRegistry
import saveable.SaveableDefaults
import saveable.SaveableRegistry
import saveable.SaverHolder
import saveable.SaverProvider
import camerax.pigeon.SaverRef
import spans.LinkSpan
import spans.SpanUtils
import spans.StyledText
import stateflow.CompleterFlow
import stateflow.Conversion3Flows
import stateflow.Conversion4Flows
import stateflow.Conversion5
import stateflow.FlowPair
import stateflow.MapTransform
import stateflow.SuspendTransform
import strings.StringPrefix
import strings.StringSubstring
import strings.StringUtils
import time.DurationOps
import time.TimeUnit2

/**
 * Which branch of get runs depends only on variant; the two offset mappings ignore it.
 */
class CommonUtils(@JvmField val variant: Int) : ValueProvider, IntMapper {

    override fun get(): Any {
        // Variants 4, 5 and 6 each take their own branch on B5_2.D.get(), the last two narrowed
        // with toInt; every other variant, including 7, takes the cast branch.
        return when (variant) {
            4 -> B5_2.D.get().i0()
            5 -> B5_2.D.get().U().toInt()
            6 -> B5_2.D.get().n().toInt()
            else -> (d6_2.D.C.C as f6_2).a()
        }
    }

    // Maps an offset in the transformed text back to the original text.
    override fun toOriginal(offset: Int): Int {
        // Offsets 0..3 are unchanged, 4..6 step back over the inserted character, and anything
        // past 6 clamps to the original end; e.g. 5 maps to 4, and 3 and 4 both map to 3.
        if (offset <= 3) {
            return offset
        }
        if (offset <= 6) {
            return offset - 1
        }
        return 6
    }

    // Maps an offset in the original text to the transformed text.
    override fun toTransformed(offset: Int): Int {
        // The inverse: 0..2 stay, 3..5 shift past the character inserted after the third original
        // character, and anything past 5 clamps to 7; e.g. 3 maps to 4, and toOriginal(4) gives 3
        // back.
        if (offset <= 2) {
            return offset
        }
        if (offset <= 5) {
            return offset + 1
        }
        return 7
    }

    companion object {
        /**
         * Shared instances for variants 4 to 7; the last falls through to the else branch of get.
         */
        @JvmField
        val MEASUREMENT_VALUE = CommonUtils(4)

        @JvmField
        val MEASUREMENT_INT_VALUE = CommonUtils(5)

        @JvmField
        val MEASUREMENT_SECOND_INT_VALUE = CommonUtils(6)

        @JvmField
        val MEASUREMENT_BOOLEAN_FLAG = CommonUtils(7)

        /**
         * Bound for the millisecond form: coercing to plus or minus this value keeps (j shl 1) + 1
         * within Long, since twice it plus one is Long.MAX_VALUE.
         */
        private const val MAX_SECONDS = 4611686018427387903L
        /**
         * Largest nanosecond magnitude durationOfLong keeps in the nanosecond form; doubled by
         * encodeShortDuration it still fits in a Long.
         */
        private const val SHORT_NANOS = 4611686018426999999L

        /**
         * Restores a value from the saveable registry (or creates it with [init]) and keeps it
         * registered for saving while the inputs stay the same.
         */
        @JvmStatic
        fun rememberSaveable(
            objArr: Array<Any?>,
            saver: SaverRef?,
            init: () -> Any?,
            composer: RecomposeContext,
            changed: Int,
            defaultsMask: Int
        ): Any? {
            var saverRef = saver
            // When bit 2 of defaultsMask is set, the passed saver is ignored and AUTO_SAVER is
            // used.
            if ((defaultsMask and 2) != 0) {
                saverRef = SaveableDefaults.AUTO_SAVER
            }
            val keyHash = composer.compositeKeyHash()
            RadixUtils.checkRadix(36)
            // The composite key hash in base 36 is the registry key, used for consumeRestored here
            // and handed to the holder and provider built below.
            val compositeKeyHashCode = Integer.toString(keyHash, 36)
            val typedSaver = saverRef as SaverRef
            val registry = composer.consume(LocalRegistry.LOCAL) as SaveableRegistry?
            var remembered = composer.rememberedValue()
            val empty = RecomposeContext.Defaults.EMPTY
            // Only on the first pass, while the slot still holds the EMPTY sentinel, is a saved
            // value consumed from the registry and restored through the saver; with no registry or
            // nothing stored, init supplies the value.
            if (remembered === empty) {
                val consumed = registry?.consumeRestored(compositeKeyHashCode)
                @Suppress("UNCHECKED_CAST")
                val restored = if (consumed != null) {
                    (typedSaver.restore as (Any?) -> Any?).invoke(consumed)
                } else {
                    null
                }
                val initial = restored ?: init()
                remembered = SaverHolder(typedSaver, registry, compositeKeyHashCode, initial, objArr)
                composer.updateRememberedValue(remembered)
            }
            val holder = remembered as SaverHolder<*>
            var value: Any? = null
            // The held value is reused only while the current inputs equal the stored ones element
            // by element; a changed input, or a null held value, makes init run again.
            if (Arrays.equals(objArr, holder.inputs)) {
                value = holder.value
            }
            if (value == null) {
                value = init()
            }
            // Kotlin's or on Booleans does not short-circuit, so every changed check runs on each
            // pass; only the saver check can be skipped, when the 0x70 bits of changed are 0x10,
            // 0x20 or 0x30 (0x30 xor 0x30 is 0, not above 32).
            val changedAny = composer.changedInstance(holder) or
                (((changed and 0x70) xor 0x30) > 32 && composer.changedInstance(typedSaver)) or
                composer.changedInstance(registry) or
                composer.changed(compositeKeyHashCode) or
                composer.changedInstance(value) or
                composer.changedInstance(objArr)
            // A second remembered slot holds the SaverProvider; it is rebuilt on the first pass or
            // when any compared input differs, and is recorded as a side effect on every call.
            var effect = composer.rememberedValue()
            if (changedAny || effect === empty) {
                effect = SaverProvider(holder, typedSaver, registry, compositeKeyHashCode, value, objArr)
                composer.updateRememberedValue(effect)
            }
            @Suppress("UNCHECKED_CAST")
            val onCommit = effect as () -> Any?
            composer.recordSideEffect(onCommit)
            // Returns the fresh or reused value, not the holder.
            return value
        }

        /**
         * Applies the styles named by [ids] to [style], or builds a new style from them when
         * [style] is null.
         */
        @JvmStatic
        fun resolveStyle(style: CueStyle?, ids: Array<String>?, styles: Map<String, CueStyle?>): CueStyle? {
            // With no style given, nothing is allocated for zero or one id: null ids give null,
            // one id gives the map's own entry (null if absent), and an empty array falls through
            // to return null.
            if (style == null) {
                if (ids == null) {
                    return null
                }
                if (ids.size == 1) {
                    return styles[ids[0]]
                }
                if (ids.size > 1) {
                    // Several ids are merged into a new style in array order, each inherit call
                    // taking a possibly null entry.
                    val merged = CueStyle()
                    for (id in ids) {
                        merged.inherit(styles[id])
                    }
                    return merged
                }
            } else {
                // An existing style is updated in place and returned; with null or empty ids it
                // comes back unchanged.
                if (ids != null && ids.size == 1) {
                    style.inherit(styles[ids[0]])
                    return style
                }
                if (ids != null && ids.size > 1) {
                    for (id in ids) {
                        style.inherit(styles[id])
                    }
                }
            }
            return style
        }

        @JvmStatic
        fun stateFlowOf(value: Any?): ReadOnlyValueFlow {
            // Wraps a new mutable flow holding value in a read-only view.
            return FlowBuilder.asReadOnly(ValueFlows.create(value))
        }

        @JvmStatic
        fun escapeBytes(byteString: ByteSequence): String {
            // Capacity is only the unescaped length; escapes grow the builder as needed.
            val sb = StringBuilder(byteString.size())
            for (i in 0 until byteString.size()) {
                // toInt sign-extends, so bytes 0x80 and above arrive negative and fail the
                // printable test below.
                val currentByte = byteString.byteAt(i).toInt()
                // Quotes, backslash and the C control escapes get two-character forms; other
                // printable ASCII from 32 to 126 is copied as is.
                when (currentByte) {
                    34 -> sb.append("\\\"")
                    39 -> sb.append("\\'")
                    92 -> sb.append("\\\\")
                    7 -> sb.append("\\a")
                    8 -> sb.append("\\b")
                    9 -> sb.append("\\t")
                    10 -> sb.append("\\n")
                    11 -> sb.append("\\v")
                    12 -> sb.append("\\f")
                    13 -> sb.append("\\r")
                    else -> {
                        if (currentByte >= 32 && currentByte <= 126) {
                            sb.append(currentByte.toChar())
                        } else {
                            // Non-printable bytes are written as three octal digits
                            sb.append('\\')
                            // ushr on the sign-extended value plus the masks keep three octal
                            // digits of the low byte: byte 0xFF (int -1) gives \377 and byte 0
                            // gives \000.
                            sb.append(((currentByte ushr 6 and 3) + 48).toChar())
                            sb.append(((currentByte ushr 3 and 7) + 48).toChar())
                            sb.append(((currentByte and 7) + 48).toChar())
                        }
                    }
                }
            }
            return sb.toString()
        }

        /**
         * Runs the cleanup actions collected by [runner]; every action runs even if an earlier
         * one fails, and the first failure is rethrown with the later ones suppressed.
         */
        @JvmStatic
        suspend fun runInitializers(initializers: List<*>, runner: SuspendFunction) {
            val cleanups = ArrayList<suspend () -> Unit>()
            // The runner fills cleanups through the collector and returns before any cleanup runs;
            // if it throws, none of the collected cleanups run here.
            runner.run(ResultCollector(initializers, cleanups, null))
            var failure: Throwable? = null
            for (cleanup in cleanups) {
                try {
                    cleanup()
                } catch (e: Throwable) {
                    // E.g. if the first and third of three cleanups throw, the second still runs
                    // and the first exception is rethrown carrying the third as suppressed.
                    if (failure == null) {
                        failure = e
                    } else {
                        ThrowableUtils.addSuppressed(failure, e)
                    }
                }
            }
            if (failure != null) {
                throw failure
            }
        }

        @JvmStatic
        fun loadTypeface(assetManager: AssetManager, str: String?): Typeface? {
            // A null name gives the default typeface at weight 400, not italic, without touching
            // the cache.
            if (str == null) {
                return Typeface.create(Typeface.DEFAULT, 400, false)
            }

            // The cache singleton is created on first use.
            if (TypefaceCache.instance == null) {
                TypefaceCache.instance = TypefaceCache()
            }

            val cache = TypefaceCache.instance!!
            val typefaceByName = cache.typefacesByName
            val typeface: Typeface?
            if (typefaceByName.containsKey(str)) {
                typeface = Typeface.create(typefaceByName[str], 400, false)
            } else {
                val hashtable = cache.entries
                var entry: TypefaceCache.TypefaceEntry? = hashtable[str]
                if (entry == null) {
                    entry = TypefaceCache.TypefaceEntry()
                    hashtable[str] = entry
                }

                // Only slot 0 of the per-name entry is read and filled here, paired with the first
                // style suffix.
                val typefaces = entry.typefaces
                typeface = typefaces[0]
                if (typeface == null) {
                    val suffix = TypefaceCache.styleSuffixes[0]
                    val extensions = TypefaceCache.extensions
                    var loaded: Typeface? = null
                    var i = 0
                    // Tries the two asset paths fonts/ plus name, suffix and extension in
                    // extension order; a RuntimeException from createFromAsset moves to the next,
                    // and after both fail the name is passed to Typeface.create as a family with
                    // style 0.
                    while (true) {
                        if (i >= 2) {
                            loaded = Typeface.create(str, 0)
                            break
                        }
                        try {
                            loaded = Typeface.createFromAsset(
                                assetManager,
                                "fonts/" + str + suffix + extensions[i]
                            )
                        } catch (e: RuntimeException) {
                            i++
                            continue
                        }
                        break
                    }
                    // The result, asset or fallback, is stored so later calls for the name return
                    // it from slot 0.
                    typefaces.put(0, loaded)
                    return loaded
                }
            }
            return typeface
        }

        @JvmStatic
        fun requireNonNegative(name: String, value: Long) {
            // Zero passes; only negative values throw IllegalArgumentException.
            require(value >= 0) { "$name ($value) must be >= 0" }
        }

        @JvmStatic
        fun toByteExact(value: Long): Byte {
            // value shr 8 == 0 admits only 0..255, and negatives fail because an arithmetic shift
            // of -1 stays -1; 200 passes and becomes byte -56.
            Decoder.checkArgument(value, "out of range: %s", value shr 8 == 0L)
            return value.toInt().toByte()
        }

        @JvmStatic
        fun closeQuietly(closeable: CloseableResource?) {
            // Null is a no-op; only IOException is swallowed, and any other exception from close
            // propagates.
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (ignored: IOException) {
                }
            }
        }

        @JvmStatic
        fun combineThreeAsStateFlow(
            transform: (Any?, Any?, Any?) -> Any?,
            flow1: ValueFlow,
            flow2: ValueFlow,
            flow3: ValueFlow
        ): FlowPair<Any?> {
            // The transform is wrapped as a suspend lambda for the combined flow, while the second
            // element of the pair is built from the plain transform and the same three sources.
            val converted: suspend (Any?, Any?, Any?) -> Any? = { first, second, third ->
                transform(first, second, third)
            }
            val flows = arrayOf<FlowSource>(flow1, flow2, flow3)
            val combined = CombinedFlow(flows, converted)
            val current = Conversion3Flows(transform, flow1, flow2, flow3)
            return FlowPair(combined, current)
        }

        @JvmStatic
        fun combineFourAsStateFlow(
            transform: (Any?, Any?, Any?, Any?) -> Any?,
            flow1: ValueFlow,
            flow2: ValueFlow,
            flow4: ValueFlow,
            flow3: FlowPair<Any?>
        ): FlowPair<Any?> {
            val converted: suspend (Any?, Any?, Any?, Any?) -> Any? = { first, second, third, fourth ->
                transform(first, second, third, fourth)
            }
            val flows = arrayOf<FlowSource>(flow1, flow2, flow3, flow4)
            // ArrayFlow receives the sources as flow1, flow2, flow3, flow4, while Conversion4Flows
            // receives flow4 before flow3.
            val combined = ArrayFlow(flows, converted, 0)
            val current = Conversion4Flows(transform, flow1, flow2, flow4, flow3)
            return FlowPair(combined, current)
        }

        @JvmStatic
        fun combineFiveAsStateFlow(
            transform: (Any?, Any?, Any?, Any?, Any?) -> Any?,
            flow1: ValueFlow,
            flow2: ValueFlow,
            flow4: ValueFlow,
            flow5: ValueFlow,
            flow3: MutableValueFlow
        ): FlowPair<Any?> {
            @Suppress("UNCHECKED_CAST")
            val flows = (CollectionUtils.toList(
                ArrayLists.asList(arrayOf<ValueFlow>(flow1, flow2, flow3, flow4, flow5))
            ) as Collection<FlowSource>).toTypedArray()
            val combined = ArrayFlow(flows, transform, 1)
            val current = Conversion5(transform, flow1, flow2, flow4, flow5, flow3)
            return FlowPair(combined, current)
        }

        @JvmStatic
        fun combineTwoAsStateFlow(
            flow1: ValueFlow,
            flow2: ValueFlow,
            transform: (Any?, Any?) -> Any?
        ): FlowPair<Any?> {
            val converted: suspend (Any?, Any?) -> Any? = { first, second ->
                transform(first, second)
            }
            // Two sources go through ZipFlow rather than ArrayFlow; PairValue keeps the plain
            // transform.
            val combined = ZipFlow(flow1, flow2, converted)
            val current = PairValue(transform, flow1, flow2, 1)
            return FlowPair(combined, current)
        }

        // Stores a millisecond count with the low bit set.
        @JvmStatic
        fun encodeLongRange(j: Long): Long {
            // E.g. 5 ms encodes to 11; callers coerce to the MAX_SECONDS bound first, so the shift
            // stays within Long.
            return (j shl 1) + 1
        }

        @JvmStatic
        fun durationFromMillis(j: Long): Long {
            // Millisecond counts whose nanosecond equivalent fits the short form are converted,
            // e.g. 1500 ms becomes 1_500_000_000 ns and encodes to 3_000_000_000; larger ones keep
            // millisecond precision and saturate, so Long.MAX_VALUE ms encodes to Long.MAX_VALUE.
            return if (-4611686018426L <= j && j < 4611686018427L) {
                encodeShortDuration(j * 1000000)
            } else {
                encodeLongRange(RangeUtils.coerceIn(j, -4611686018427387903L, 4611686018427387903L))
            }
        }

        // Stores a nanosecond count with the low bit cleared.
        @JvmStatic
        fun encodeShortDuration(j: Long): Long {
            // E.g. 1 ns encodes to 2 and 1_500_000_000 ns to 3_000_000_000.
            return j shl 1
        }

        @JvmStatic
        fun isSameInt(first: Int, second: Int): Boolean {
            return first == second
        }

        @JvmStatic
        fun isSameIndex(first: Int, second: Int): Boolean {
            return first == second
        }

        @JvmStatic
        fun transformAsStateFlow(transform: (Any?) -> Any?, flow: ValueFlow): FlowPair<Any?> {
            // Pairs a flow transformed through a suspend wrapper with a CompleterFlow built from
            // the same transform and source.
            return FlowPair(
                FlowBuilder.transformWith(flow, SuspendTransform(transform, null)),
                CompleterFlow(transform, flow)
            )
        }

        @JvmStatic
        fun floatBuffer(size: Int): FloatBuffer {
            // Allocates four bytes per float in native order; if size * 4 overflows to a negative,
            // allocateDirect throws IllegalArgumentException.
            val buffer = ByteBuffer.allocateDirect(size * 4).order(ByteOrder.nativeOrder())
            (buffer as Buffer).limit(buffer.capacity())
            return buffer.asFloatBuffer()
        }

        @JvmStatic
        fun unsupportedTypeMessage(value: Any?): String {
            return "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
        }

        @JvmStatic
        fun securityCategoryName(category: Int): String {
            // Only categories 5 and 6 have names; any other value throws.
            return when (category) {
                5 -> "qTESLA-p-I"
                6 -> "qTESLA-p-III"
                else -> throw IllegalArgumentException(
                    "unknown security category: " + (
                        category.toString()
                    )
                )
            }
        }

        @JvmStatic
        fun containsLinkSpan(spanned: StyledText): Boolean {
            // Only link spans overlapping the whole text range 0..length count; a null span list
            // gives false.
            val length = spanned.text.length
            val spans = spanned.spans
            if (spans != null) {
                val spanCount = spans.size
                for (i in 0 until spanCount) {
                    val spanData = spans[i] as StyledText.Range
                    if (spanData.span is LinkSpan &&
                        SpanUtils.overlaps(0, length, spanData.start, spanData.end)
                    ) {
                        return true
                    }
                }
                return false
            }
            return false
        }

        @JvmStatic
        fun hashAll(vararg objArr: Any?): Int {
            // Delegates to Arrays.hashCode over the arguments, so argument order matters and no
            // arguments hash to 1.
            return Objects.hash(*objArr)
        }

        @JvmStatic
        fun wrapAsStateFlow(function: (Any?) -> Any?, flow: ValueFlow): FlowPair<Any?> {
            // Pairs a MapTransform and a ZipAdapter built from the same function and source.
            return FlowPair(
                MapTransform(function, flow),
                ZipAdapter(function, flow, 1)
            )
        }

        /**
         * Parses a long; values with more than 16 significant digits saturate to
         * [Long.MIN_VALUE] or [Long.MAX_VALUE].
         */
        @JvmStatic
        fun parseLongSafe(str: String): Long {
            var value = str
            val length = value.length
            // index skips one leading sign; the saturation check runs only when more than 16
            // characters follow it.
            var index = if (length > 0 && StringUtils.containsChar("+-", value[0])) 1 else 0
            run check@{
                if (length - index > 16) {
                    var firstSignificant = index
                    // firstSignificant advances only while zeros run unbroken from the start, so
                    // it stops at the first nonzero digit; a non-digit leaves the check and
                    // parseLong below reports it.
                    while (index < length) {
                        val c = value[index]
                        if (c == '0') {
                            if (firstSignificant == index) {
                                firstSignificant++
                            }
                        } else if ('1' > c || c >= ':') {
                            return@check
                        }
                        index++
                    }
                    // E.g. "-12345678901234567" has 17 significant digits and returns
                    // Long.MIN_VALUE even though it fits in a Long, while "000000000000000012" has
                    // 2 and is parsed normally as 12.
                    if (length - firstSignificant > 16) {
                        return if (value[0] == '-') Long.MIN_VALUE else Long.MAX_VALUE
                    }
                }
            }
            // A leading plus is dropped only when a digit follows; an empty string reaches
            // parseLong and throws NumberFormatException.
            if (StringPrefix.startsWith(value, "+") && length > 1) {
                val c = value[1]
                if ('0' <= c && c < ':') {
                    value = StringSubstring.drop(1, value)
                }
            }
            return java.lang.Long.parseLong(value)
        }

        @JvmStatic
        fun durationOfDouble(d: Double, unit: TimeUnit2): Long {
            val nanos = RadixUtils.convertDouble(d, unit, TimeUnit2.NANOSECONDS)
            // NaN is rejected; rounded nanoseconds inside the bounds use the short form, e.g. 1.5
            // seconds gives 1_500_000_000 ns and encodes to 3_000_000_000.
            if (nanos.isNaN()) {
                throw IllegalArgumentException("Duration value cannot be NaN.")
            }
            val rounded = DoubleUtils.roundToLong(nanos)
            return if (-SHORT_NANOS <= rounded && rounded < 4611686018427000000L) {
                encodeShortDuration(rounded)
            } else {
                // Out-of-range values are recomputed in milliseconds from d rather than from the
                // rounded nanoseconds, then encoded by durationFromMillis.
                durationFromMillis(
                    DoubleUtils.roundToLong(RadixUtils.convertDouble(d, unit, TimeUnit2.MILLISECONDS))
                )
            }
        }

        @JvmStatic
        fun durationOfInt(value: Int, unit: TimeUnit2): Long {
            // For units ordered at or below SECONDS, even Int.MAX_VALUE seconds is about 2.1e18
            // ns, under SHORT_NANOS, so the direct nanosecond conversion fits.
            return if (unit.compareTo(TimeUnit2.SECONDS) <= 0) {
                encodeShortDuration(RadixUtils.convertLong(value.toLong(), unit, TimeUnit2.NANOSECONDS))
            } else {
                durationOfLong(value.toLong(), unit)
            }
        }

        @JvmStatic
        fun durationOfLong(value: Long, unit: TimeUnit2): Long {
            val nanosUnit = TimeUnit2.NANOSECONDS
            // maxInUnit is the short-form limit expressed in the caller's unit; for SECONDS it is
            // about 4.6e9, so 10^10 seconds goes to the millisecond form.
            val maxInUnit = RadixUtils.convertLong(SHORT_NANOS, nanosUnit, unit)
            if ((-maxInUnit) <= value && value <= maxInUnit) {
                return encodeShortDuration(RadixUtils.convertLong(value, unit, nanosUnit))
            }
            // Beyond that limit the value is converted to milliseconds through the units' toJava
            // forms and coerced to the MAX_SECONDS bound before encoding.
            val convert =
                TimeUnit2.MILLISECONDS.toJava().convert(value, unit.toJava())
            return encodeLongRange(
                RangeUtils.coerceIn(convert, -MAX_SECONDS, MAX_SECONDS)
            )
        }

        /**
         * Parses an ISO-8601 duration such as "PT1H30M" or "-P2DT0.5S" into the encoded
         * duration form.
         */
        @JvmStatic
        fun parseIsoDuration(str: String): Long {
            val length = str.length
            if (length == 0) {
                throw IllegalArgumentException("The string is empty")
            }
            val first = str[0]
            // One optional sign may precede P; only a minus makes the whole result negative at the
            // end.
            val start = if (first != '+' && first != '-') 0 else 1
            val negative = start > 0 && str.length > 0 && RadixUtils.charEquals(str[0], '-', false)
            if (length <= start) {
                throw IllegalArgumentException("No components")
            }
            if (str[start] != 'P') {
                throw IllegalArgumentException()
            }
            var index = start + 1
            // A bare "P" or "-P" has no components and is rejected.
            if (index == length) {
                throw IllegalArgumentException()
            }
            var previousUnit: TimeUnit2? = null
            var result = 0L
            var isIsoTime = false
            while (index < length) {
                if (str[index] == 'T') {
                    // T may appear once and must be followed by more text, so "PT" fails.
                    if (isIsoTime || ++index == length) {
                        throw IllegalArgumentException()
                    }
                    isIsoTime = true
                    continue
                }
                var end = index
                // A component's number spans digits, plus, minus and dot, so signed and fractional
                // values are captured before the unit letter.
                while (end < str.length) {
                    val charAt = str[end]
                    if (('0' > charAt || charAt >= ':') && !StringUtils.containsChar("+-.", charAt)) {
                        break
                    }
                    end++
                }
                val substring = str.substring(index, end)
                if (substring.length == 0) {
                    throw IllegalArgumentException()
                }
                val unitIndex = substring.length + index
                // The unit is the character right after the number; a number that ends the string
                // has none.
                if (unitIndex < 0 || unitIndex >= str.length) {
                    throw IllegalArgumentException("Missing unit for value $substring")
                }
                val unitChar = str[unitIndex]
                index = unitIndex + 1
                val timeUnit2: TimeUnit2 =
                    if (!isIsoTime) {
                        if (unitChar != 'D') {
                            throw IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: $unitChar")
                        }
                        TimeUnit2.DAYS
                    } else {
                        when (unitChar) {
                            'H' -> TimeUnit2.HOURS
                            'M' -> TimeUnit2.MINUTES
                            'S' -> TimeUnit2.SECONDS
                            else -> throw IllegalArgumentException("Invalid duration ISO time unit: $unitChar")
                        }
                    }
                // Each unit must compare below the previous one, so a repeated unit such as
                // "PT1M2M" throws.
                if (previousUnit != null && previousUnit.compareTo(timeUnit2) <= 0) {
                    throw IllegalArgumentException("Unexpected order of duration components")
                }
                val dotIndex = StringUtils.indexOfChar(substring, '.', 0, 6)
                // Only seconds keep a fraction: "0.5" splits at the dot into whole part 0 and ".5"
                // parsed as a double; a fraction in another unit, or a leading dot at index 0,
                // goes to parseLongSafe and fails there.
                if (timeUnit2 == TimeUnit2.SECONDS && dotIndex > 0) {
                    val substring2 = substring.substring(0, dotIndex)
                    val withWhole = DurationOps.plus(result, durationOfLong(parseLongSafe(substring2), timeUnit2))
                    val substring3 = substring.substring(dotIndex)
                    result = DurationOps.plus(withWhole, durationOfDouble(substring3.toDouble(), timeUnit2))
                } else {
                    result = DurationOps.plus(result, durationOfLong(parseLongSafe(substring), timeUnit2))
                }
                previousUnit = timeUnit2
            }
            // E.g. "-P2DT0.5S" sums two days and half a second, then negates the total; "PT1H30M"
            // sums one hour and thirty minutes.
            return if (negative) DurationOps.negate(result) else result
        }
    }
}
