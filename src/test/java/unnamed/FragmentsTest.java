/*
 * Plain JUnit tests for several classes. They cover ProtobufArrayList growth, removal and
 * immutability, RegexMatchResultImpl group text, PrefixedMac output layout, ProtoKeyManager key
 * sizes, AdEventTracker event counting and AdapterFactory's handling of a null parse.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.google.crypto.tink.PrimitiveSet;
import com.google.crypto.tink.proto.KeyStatusType;
import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class FragmentsTest {
    @Test
    public void protobufArrayListAddsInsertsRemovesGrowsThenRefusesChanges() {
        // The backing array starts with length 0, so the first add already has to grow it.
        ProtobufArrayList<Object> list = new ProtobufArrayList<>(new Object[0], 0);
        list.add("b");
        list.add(0, "a");
        list.add("c");
        // Inserting at 1 shifts b and c right, giving a, x, b, c.
        list.add(1, "x");
        assertEquals(Arrays.asList("a", "x", "b", "c"), list);
        assertEquals(4, list.array.length); // 0 -> 1 -> 2 -> 4
        assertEquals("x", list.remove(1));
        assertEquals(Arrays.asList("a", "b", "c"), list);
        // Once immutable, every add throws, and emptyList() is immutable from the start.
        list.makeImmutable();
        assertThrows(UnsupportedOperationException.class, () -> list.add("d"));
        assertThrows(UnsupportedOperationException.class, () -> ProtobufArrayList.emptyList().add(0, "d"));
    }

    @Test
    public void groupThatTookNoPartReadsAsEmpty() {
        Matcher matcher = Pattern.compile("(a)|(b)").matcher("b");
        matcher.find();
        // For "b", group 1 does not take part and Matcher.group(1) gives null, yet getGroups puts
        // "" there: group 0 "b", group 1 "", group 2 "b".
        assertEquals(Arrays.asList("b", "", "b"), new RegexMatchResultImpl(matcher, "b").getGroups());
    }

    @Test
    public void prefixedMacIsPrimaryIdentifierThenItsMac() throws Exception {
        // The fake MAC gives 9 and then the first data byte, so data {7} yields {9, 7}.
        MacPrimitive mac = (data, info) -> new byte[]{9, data[0]};
        PrimitiveSet<MacPrimitive> primitives = PrimitiveSet.newPrimitiveSet(MacPrimitive.class);
        // The key id 0x01020304 is written big-endian as 1, 2, 3, 4 after the prefix byte.
        primitives.setPrimary(primitives.addPrimitive(mac, Keyset.Key.newBuilder().setKeyId(0x01020304)
                .setStatus(KeyStatusType.ENABLED).setOutputPrefixType(OutputPrefixType.TINK).build()));
        // The TINK prefix is 0x01 and the key id.
        assertArrayEquals(new byte[]{1, 1, 2, 3, 4, 9, 7}, new PrefixedMac(primitives).computeMac(new byte[]{7}, null));
    }

    @Test
    public void protoKeyManagerMakesKeysOfFormatSizeAndRejectsBadSize() throws Exception {
        ProtoKeyManager manager = new ProtoKeyManager(null, KeyFormatProto.class);
        // The key's byte length equals the format's requested size, here 32.
        KeyProto key = (KeyProto) manager.createKey(new KeyFormatProto(32));
        assertEquals(32, key.getKeyValue().size());
        // Size 16 passes, but 20 throws GeneralSecurityException.
        manager.validateKeyFormat(new KeyFormatProto(16));
        assertThrows(GeneralSecurityException.class, () -> manager.validateKeyFormat(new KeyFormatProto(20)));
    }

    @Test
    public void firstImpressionReportedOnceAndEarlyClicksDropped() {
        int[] counts = new int[3]; // clicks, first impressions, forwarded impressions
        // The lambdas feed counts[0] on clicks, counts[2] on forwarded impressions and counts[1]
        // on the first impression. The expected {1, 1, 0} means the opening click is not counted,
        // zzkc counts once as the first impression, both zzh calls add nothing and the later click
        // is counted.
        AdEventTracker tracker = new AdEventTracker(() -> counts[0]++, () -> counts[2]++, () -> { }, view -> { }, () -> counts[1]++);
        tracker.zzkb();
        tracker.zzkc();
        tracker.zzh(null);
        tracker.zzh(null);
        tracker.zzkb();
        assertArrayEquals(new int[]{1, 1, 0}, counts);
    }

    @Test
    public void adapterFactoryGivesNullForNullParse() throws Exception {
        // When the parser returns null, create returns null rather than a wrapper.
        assertNull(new AdapterFactory((name, json) -> null).create("x", null));
    }
}
