/*
 * Checks how StreamSourceEncoder picks between its two encoders. When a StreamSource carries an
 * input stream, the stream encoder decides the result, even when it returns false. The descriptor
 * encoder is used only when the stream is null. The encoder's id joins both inner ids and is built
 * only once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.Encoder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StreamSourceEncoderTest {
    /** Keeps what it was given to encode, and answers as it is told. */
    static final class Kept<T> implements Encoder<T> {
        final String id;
        final boolean result;
        T encoded;
        int idCalls;

        Kept(String id, boolean result) {
            this.id = id;
            this.result = result;
        }

        /**
         * Keeps the last value it was given and returns the fixed result, so the test can see
         * which inner encoder ran.
         */
        @Override
        public boolean encode(T data, OutputStream os) {
            encoded = data;
            return result;
        }

        /**
         * Counts calls so the test can tell whether the combined id is cached.
         */
        @Override
        public String getId() {
            idCalls++;
            return id;
        }
    }

    @Test
    public void theStreamWinsTheDescriptorServesOtherwiseAndTheIdIsBuiltOnce() throws Exception {
        Kept<InputStream> streams = new Kept<>("stream.", false);
        Kept<ParcelFileDescriptor> descriptors = new Kept<>("descriptor", true);
        StreamSourceEncoder encoder = new StreamSourceEncoder(streams, descriptors);
        File file = File.createTempFile("source", ".bin");
        ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        InputStream stream = new ByteArrayInputStream(new byte[] {1});

        // The stream encoder answers false, yet the descriptor encoder is not tried, so a present
        // stream alone decides the result.
        assertFalse(encoder.encode(new StreamSource(stream, descriptor), new ByteArrayOutputStream()));
        assertSame(stream, streams.encoded);
        assertNull(descriptors.encoded);

        assertTrue(encoder.encode(new StreamSource(null, descriptor), new ByteArrayOutputStream()));
        assertSame(descriptor, descriptors.encoded);

        // The two ids are joined with no separator; after two getId calls each inner id was
        // fetched once, which shows the combined id is cached.
        assertEquals("stream.descriptor", encoder.getId());
        assertEquals("stream.descriptor", encoder.getId());
        assertEquals(1, streams.idCalls);
        assertEquals(1, descriptors.idCalls);
    }
}
