/*
 * Function reference for createSegment. When invoked, it builds a new ChannelSegment that follows
 * the given segment and uses the same channel.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function2;

public final class CreateSegmentFunction extends FunctionReferenceBase implements Function2 {
    public static final CreateSegmentFunction createSegmentRef = new CreateSegmentFunction(2, ChannelSegmentsHolder.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        ChannelSegment channelSegment = (ChannelSegment) obj2;
        ChannelSegment channelSegment2 = ChannelSegmentsHolder.defaultSegment;
        // The new segment gets the id from the first argument, the previous segment, and that
        // segment's channel, which must be non-null or requireNonNull throws; the final argument
        // is always 0.
        return new ChannelSegment(longValue, channelSegment, Objects.requireNonNull(channelSegment.channel), 0);
    }

    public CreateSegmentFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
