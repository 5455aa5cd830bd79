// Stand-in for the Baidu Map SDK (not served): a polygon to add.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolygonOptions extends OverlayOptions {
    private final List<LatLng> points = new ArrayList<>();
    private Stroke stroke;
    private int fillColor;

    public PolygonOptions points(List<LatLng> points) {
        this.points.clear();
        if (points != null) this.points.addAll(points);
        return this;
    }

    public PolygonOptions stroke(Stroke stroke) {
        this.stroke = stroke;
        return this;
    }

    public PolygonOptions fillColor(int fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    @Override
    Overlay create() {
        if (points.size() < 3) throw new IllegalArgumentException("a polygon needs at least 3 points");
        // A plain Overlay, not the SDK's Polygon; stroke and fill colour are not used.
        return new Overlay();
    }
}
