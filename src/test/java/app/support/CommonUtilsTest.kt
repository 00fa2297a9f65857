/*
 * Covers the static helpers reached through CommonUtils.Companion, aliased as C: flag readers,
 * offset mapping, saveable state, style merging, state-flow builders, duration parsing and
 * encoding, byte escaping, initializer cleanup, typeface loading and argument checks. Each test
 * compares results with values worked out by hand.
 */
package app.support

import android.graphics.Typeface
import app.support.CommonUtils.Companion as C
import bytes.ByteSequence
import camerax.pigeon.SaverRef
import com.google.android.gms.internal.measurement.B5_2
import com.google.android.gms.internal.measurement.d6_2
import com.google.android.gms.internal.measurement.f6_2
import composition.RecomposeContext
import flows.MutableValueFlow
import fonts.TypefaceCache
import initializers.SuspendFunction
import java.io.IOException
import java.util.Objects
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import resources.CloseableResource
import saveable.LocalRegistry
import saveable.SaveableRegistry
import spans.LinkSpan
import spans.StyledText
import stateflow.FlowPair
import time.TimeUnit2.*

@RunWith(RobolectricTestRunner::class)
class CommonUtilsTest {
    // iae wraps assertThrows so that each invalid case reads as one call that must throw
    // IllegalArgumentException.
    private fun iae(f: () -> Unit) = assertThrows(IllegalArgumentException::class.java) { f() }

    @Test
    fun measurementFlags() {
        B5_2.D.flags.apply { enabled = true; first = 7; second = 9 }
        (d6_2.D.C.C as f6_2).value = true
        assertEquals(listOf(true, 7, 9, true), listOf(CommonUtils.MEASUREMENT_VALUE, CommonUtils.MEASUREMENT_INT_VALUE,
            CommonUtils.MEASUREMENT_SECOND_INT_VALUE, CommonUtils.MEASUREMENT_BOOLEAN_FLAG).map { it.get() })
    }

    @Test
    fun offsetMapping() {
        val m = CommonUtils(0)
        // These pairs fit one character inserted before original offset 3, with original offsets
        // capped at 6 and transformed offsets at 7. So transformed 4 maps back to 3, original 3
        // maps to 4, and original 8 clamps to 7.
        assertEquals(listOf(0, 3, 3, 5, 6), listOf(0, 3, 4, 6, 9).map(m::toOriginal))
        assertEquals(listOf(0, 2, 4, 6, 7), listOf(0, 2, 3, 5, 8).map(m::toTransformed))
    }

    @Test
    fun rememberSaveable() {
        val saver = SaverRef({ "s:$it" }, { (it as String).removePrefix("s:") })
        val reg = SaveableRegistry(null)
        // keyHash 100 becomes the registry key "2s", which is 100 written in base 36 (2 × 36 + 28,
        // where digit 28 is s).
        val c = RecomposeContext().apply { keyHash = 100; locals[LocalRegistry.LOCAL] = reg }
        assertEquals("init", C.rememberSaveable(arrayOf(), saver, { "init" }, c, 0, 0))
        c.endPass()
        val saved = reg.performSave()
        assertEquals(mapOf("2s" to listOf("s:init")), saved)
        val c2 = RecomposeContext().apply { keyHash = 100; locals[LocalRegistry.LOCAL] = SaveableRegistry(saved) }
        // The restored registry already holds "s:init". The saver strips the prefix on restore, so
        // the value "other" from the init lambda is ignored.
        assertEquals("init", C.rememberSaveable(arrayOf(), saver, { "other" }, c2, 0, 0))
    }

    @Test
    fun resolveStyle() {
        val a = CueStyle().apply { properties["color"] = 1 }
        val b = CueStyle().apply { properties["bold"] = true }
        val styles = mapOf("a" to a, "b" to b)
        // A single id returns that same instance. Two ids produce a new style whose properties
        // merge both.
        assertSame(a, C.resolveStyle(null, arrayOf("a"), styles))
        assertEquals(mapOf("color" to 1, "bold" to true), C.resolveStyle(null, arrayOf("a", "b"), styles)!!.properties)
        val own = CueStyle()
        // A non-null own style becomes the merge target: b's properties are copied into it, and it
        // is returned.
        assertSame(own, C.resolveStyle(own, arrayOf("b"), styles))
        assertEquals(mapOf("bold" to true), own.properties)
        assertNull(C.resolveStyle(null, null, styles))
    }

    @Test
    fun stateFlows() = runBlocking<Unit> {
        val f = (1..5).map { MutableValueFlow(it) }
        val ro = C.stateFlowOf("v")
        assertEquals("v", ro.first())
        assertEquals("v", ro.value)
        // The expected strings hold only if the last flow argument feeds the lambda's third
        // parameter. In the four-way call, f[0], f[1], f[3] and the pair over f[2] yield 1, 2, 3,
        // 4, and the five-way call with f[2] last works the same way.
        val flows = listOf(
            C.transformAsStateFlow({ "t$it" }, f[0]),
            C.wrapAsStateFlow({ "w$it" }, f[0]),
            C.combineTwoAsStateFlow(f[0], f[1]) { a, b -> "$a$b" },
            C.combineThreeAsStateFlow({ a, b, c -> "$a$b$c" }, f[0], f[1], f[2]),
            C.combineFourAsStateFlow({ a, b, c, d -> "$a$b$c$d" }, f[0], f[1], f[3], FlowPair(f[2]) { f[2].value }),
            C.combineFiveAsStateFlow({ a, b, c, d, e -> "$a$b$c$d$e" }, f[0], f[1], f[3], f[4], f[2]))
        assertEquals(listOf("t1", "w1", "12", "123", "1234", "12345"), flows.map { it.value })
        assertEquals(flows.map { it.value }, flows.map { it.first() })
    }

    @Test
    fun durations() {
        // Expected durations are nanosecond counts shifted left by one. For example, 1 h 30 min is
        // 5,400 s, or 5.4e12 ns, which shl 1 doubles.
        assertEquals(5_400_000_000_000L shl 1, C.parseIsoDuration("PT1H30M"))
        // 2 days is 172,800 s, and adding 0.5 s gives 172,800,500,000,000 ns, which is then
        // negated as a whole. In the next sum, 60000 days is 1,440,000 h, and adding −1,500,000 h
        // leaves −60,000 h, or −2.16e17 ns before doubling.
        assertEquals(-(172_800_500_000_000L shl 1), C.parseIsoDuration("-P2DT0.5S"))
        // Sums agree with kotlin.time.Duration: normalised, infinities kept, opposite infinities rejected.
        assertEquals(-432_000_000_000_000_000L, C.parseIsoDuration("P60000DT-1500000H"))
        assertEquals(Long.MAX_VALUE, C.parseIsoDuration("P99999999999999999DT-1H"))
        // The rejected inputs include a bare sign or P, a number with no unit, years, units out of
        // order, an unknown unit, a fraction on minutes, and a sum of opposite infinities.
        for (s in listOf("", "-", "X", "P", "PT", "PT5", "P1Y", "PT1M1H", "PT1X", "PT1.5M", "P99999999999999999DT-99999999999999999H")) iae { C.parseIsoDuration(s) }
        // 11 is 5 shifted left by one with the low bit set, whereas the nanosecond values above
        // all have a clear low bit.
        assertEquals(11L, C.encodeLongRange(5))
        // 1,500 ms is 1.5e9 ns, doubled to 3e9. Long.MAX_VALUE milliseconds saturates to
        // Long.MAX_VALUE.
        assertEquals(3_000_000_000L, C.durationFromMillis(1500))
        assertEquals(Long.MAX_VALUE, C.durationFromMillis(Long.MAX_VALUE))
        assertEquals(4_000_000_000L, C.durationOfInt(2, SECONDS))
        assertEquals(C.durationOfLong(3, DAYS), C.durationOfInt(3, DAYS))
        assertEquals(Long.MAX_VALUE, C.durationOfLong(Long.MAX_VALUE, DAYS))
        assertEquals(1_000_000_000L, C.durationOfDouble(0.5, SECONDS))
        iae { C.durationOfDouble(Double.NaN, SECONDS) }
        // Seventeen significant digits already clamp to Long.MAX_VALUE, and the 20-digit negative
        // value clamps to Long.MIN_VALUE. Leading zeros do not count, so the zero-padded 42 parses
        // exactly, and a leading plus sign is accepted.
        assertEquals(listOf(42L, Long.MAX_VALUE, Long.MIN_VALUE, 7L), listOf("00000000000000000042", "11111111111111111",
            "-99999999999999999999", "+7").map(C::parseLongSafe))
        for (s in listOf("", "-", "+x")) assertThrows(NumberFormatException::class.java) { C.parseLongSafe(s) }
    }

    @Test
    fun escapeBytes() {
        // Printable bytes pass through unchanged. The quote, apostrophe and backslash gain a
        // backslash, bytes 7 to 13 use letter escapes, and 0 and −1 become three-digit octal, with
        // −1 read as unsigned 255, giving \377.
        assertEquals("a\\\"\\'\\\\\\a\\b\\t\\n\\v\\f\\r\\000\\377",
            C.escapeBytes(ByteSequence(byteArrayOf(97, 34, 39, 92, 7, 8, 9, 10, 11, 12, 13, 0, -1))))
    }

    @Test
    fun runInitializers() = runBlocking<Unit> {
        val ran = ArrayList<Int>()
        // Every cleanup runs even after the first one throws. The first exception is rethrown and
        // the later one is attached as suppressed, so "three" rides on "one".
        val e = runCatching {
            C.runInitializers(listOf("a"), SuspendFunction { c ->
                c.addCleanup { ran.add(1); throw IllegalStateException("one") }
                c.addCleanup { ran.add(2) }
                c.addCleanup { ran.add(3); throw IOException("three") }
            })
        }.exceptionOrNull()!!
        assertEquals(listOf(1, 2, 3), ran)
        assertEquals("one", e.message)
        assertEquals("three", e.suppressed.single().message)
    }

    @Test
    fun loadTypeface() {
        val am = RuntimeEnvironment.getApplication().assets
        val t = C.loadTypeface(am, "nofont")
        assertNotNull(t)
        // A second load with the same name returns the cached instance. An unknown name and a null
        // name still produce a typeface, and a family registered in TypefaceCache is found by its
        // name.
        assertSame(t, C.loadTypeface(am, "nofont"))
        assertNotNull(C.loadTypeface(am, null))
        TypefaceCache.instance!!.typefacesByName["fam"] = Typeface.SERIF
        assertNotNull(C.loadTypeface(am, "fam"))
    }

    @Test
    fun helpers() {
        C.requireNonNegative("n", 0)
        iae { C.requireNonNegative("n", -1) }
        // 200 becomes its two's-complement byte, 200 − 256 = −56. 256 and −1 lie outside 0 to 255
        // and are rejected.
        assertEquals((-56).toByte(), C.toByteExact(200))
        iae { C.toByteExact(256) }
        iae { C.toByteExact(-1) }
        var closed = false
        C.closeQuietly { closed = true; throw IOException() }
        C.closeQuietly(null)
        assertTrue(closed)
        assertThrows(IllegalStateException::class.java) { C.closeQuietly(CloseableResource { throw IllegalStateException() }) }
        assertEquals(Objects.hash(1, null), C.hashAll(1, null))
        assertNotEquals(C.hashAll(1, 2), C.hashAll(2, 1))
        assertEquals(8, C.floatBuffer(8).capacity())
        assertEquals(listOf("qTESLA-p-I", "qTESLA-p-III"), listOf(5, 6).map(C::securityCategoryName))
        iae { C.securityCategoryName(7) }
        // A range counts only when its span is a LinkSpan. Other span objects and a null range
        // list both give false.
        assertTrue(C.containsLinkSpan(StyledText("abc", listOf(StyledText.Range(LinkSpan("u"), 1, 2)))))
        assertFalse(C.containsLinkSpan(StyledText("abc", listOf(StyledText.Range("bold", 0, 3)))))
        assertFalse(C.containsLinkSpan(StyledText("abc", null)))
    }
}
