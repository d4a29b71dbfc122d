/*
 * Tile provider that downloads each tile from a URL chosen by the subclass and wraps the bytes as
 * a Tile of a fixed width and height.
 */
package map.overlay;

import com.amap.api.maps.model.Tile;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public abstract class UrlTileProvider implements TileProvider {
    public final int tileHeight;
    public final int tileWidth;

    public UrlTileProvider(int tileWidth, int tileHeight) {
        this.tileWidth = tileWidth;
        this.tileHeight = tileHeight;
    }

    /**
     * Copies in 4096-byte chunks until end of stream and returns the total byte count; neither
     * stream is closed here.
     */
    public static long copyStream(InputStream input, OutputStream output) throws IOException {
        byte[] data = new byte[4096];
        long count = 0;
        while (true) {
            int read = input.read(data);
            if (read == -1) {
                return count;
            }
            output.write(data, 0, read);
            count += read;
        }
    }

    public static byte[] readStream(InputStream stream) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        copyStream(stream, bytes);
        return bytes.toByteArray();
    }

    @Override
    public int getTileWidth() {
        return tileWidth;
    }

    @Override
    public int getTileHeight() {
        return tileHeight;
    }

    @Override
    public final Tile getTile(int x, int y, int zoom) {
        Tile tile2;
        URL url = getTileUrl(x, y, zoom);
        // A null URL means there is no tile for these coordinates, so NO_TILE is returned without
        // any network access.
        if (url == null) {
            return NO_TILE;
        }
        // try-with-resources closes the stream; an IOException while opening or reading also
        // yields NO_TILE, but runtime exceptions are not caught here.
        try (InputStream in = url.openStream()) {
            tile2 = Tile.a(tileWidth, tileHeight, readStream(in));
        } catch (IOException e) {
            tile2 = NO_TILE;
        }
        return tile2;
    }

    public abstract URL getTileUrl(int i, int i2, int i3);
}
