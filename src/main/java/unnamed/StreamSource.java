package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.InputStream;

/**
 * Holds an input stream and a file descriptor for source data.
 */
public class StreamSource {
    private final InputStream stream;
    private final ParcelFileDescriptor fileDescriptor;

    /**
     * Either may be null; StreamSourceEncoder uses the stream when present and falls back to the
     * descriptor.
     */
    public StreamSource(InputStream stream, ParcelFileDescriptor fileDescriptor) {
        this.stream = stream;
        this.fileDescriptor = fileDescriptor;
    }

    public InputStream getStream() {
        return stream;
    }

    public ParcelFileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }
}
