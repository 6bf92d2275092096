/*
 * Writes a StreamSource to an output stream with one of two wrapped Glide encoders. encode uses
 * the stream encoder when a stream is present and otherwise hands the file descriptor to the
 * second encoder. getId joins the ids of both encoders, so the result changes if either encoder
 * changes.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.Encoder;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Encodes a StreamSource with the stream encoder when it has a stream, and
 * with the file descriptor encoder otherwise.
 */
public class StreamSourceEncoder implements Encoder<StreamSource> {
    /**
     * Built on the first getId call and reused after that.
     */
    private String cachedKey;
    private final Encoder<InputStream> streamEncoder;
    private final Encoder<ParcelFileDescriptor> fileDescriptorEncoder;

    public StreamSourceEncoder(Encoder<InputStream> streamEncoder,
                               Encoder<ParcelFileDescriptor> fileDescriptorEncoder) {
        this.streamEncoder = streamEncoder;
        this.fileDescriptorEncoder = fileDescriptorEncoder;
    }

    @Override
    public boolean encode(StreamSource data, OutputStream os) {
        if (data.getStream() != null) {
            return streamEncoder.encode(data.getStream(), os);
        }
        // Reached whenever the stream is null; the file descriptor is passed on even if it is null
        // too.
        return fileDescriptorEncoder.encode(data.getFileDescriptor(), os);
    }

    @Override
    public String getId() {
        if (cachedKey == null) {
            // Plain concatenation with no separator; for example, ids "A" and "B" give "AB".
            cachedKey = streamEncoder.getId() + fileDescriptorEncoder.getId();
        }
        return cachedKey;
    }
}
