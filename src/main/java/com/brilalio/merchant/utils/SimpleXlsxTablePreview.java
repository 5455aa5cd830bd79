/*
 * Builds a standalone HTML page that previews the first worksheet of an xlsx file by reading the
 * zip archive directly with an XML pull parser. buildHtmlTable opens the archive and loads the
 * shared-string table first, then picks the worksheet entry. sheetToHtmlTable collects the cells
 * into a grid, sizes the columns with layoutSheetColumns and renders a table with a column-letter
 * header row and a row-number column. wrapHtml adds the styles, an optional title banner and a
 * viewport script that zooms out when the table is wider than the screen. Shared strings must be
 * parsed before the sheet because cells of type "s" hold indexes into that list.
 */
package com.brilalio.merchant.utils;

import android.text.TextUtils;
import android.util.Xml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 在不依赖 Apache POI 的前提下从 xlsx 第一个工作表构建表格 HTML（列字母吸顶、行号吸左）；
 * 解析 sharedStrings 时跳过 si 内的 rPh 注音块。
 */
public final class SimpleXlsxTablePreview {

    /**
     * Main SpreadsheetML namespace; attr falls back to it when an attribute is not found without a
     * namespace.
     */
    private static final String NS_MAIN = "http://schemas.openxmlformats.org/spreadsheetml/2006/main";

    private SimpleXlsxTablePreview() {
    }

    /**
     * Matches an element by local name. With namespace processing on, getName usually returns the
     * bare name, and the suffix check also accepts a prefixed name such as "x:row".
     */
    private static boolean isLocalName(XmlPullParser p, String local) {
        String n = p.getName();
        return local.equals(n) || (n != null && n.endsWith(":" + local));
    }

    private static String attr(XmlPullParser p, String local) {
        // The unqualified lookup comes first because worksheet attributes such as r and t normally
        // carry no namespace.
        String v = p.getAttributeValue(null, local);
        if (v == null) {
            v = p.getAttributeValue(NS_MAIN, local);
        }
        return v;
    }

    public static String buildHtmlTable(File xlsxFile) throws IOException {
        // A null or absent file is reported as an IOException, so callers handle it the same way
        // as zip and parse errors.
        if (xlsxFile == null || !xlsxFile.exists()) {
            throw new IOException("file missing");
        }
        List<String> sharedStrings = new ArrayList<>();
        try (ZipFile zf = new ZipFile(xlsxFile)) {
            // The shared-string part is optional. Without it the list stays empty, and any "s"
            // cell resolves to empty text in readCellContent.
            ZipEntry ssEntry = findEntryIgnoreCase(zf, "xl/sharedStrings.xml");
            if (ssEntry != null) {
                try (InputStream in = zf.getInputStream(ssEntry)) {
                    sharedStrings.addAll(parseSharedStrings(in));
                }
            }

            ZipEntry sheetEntry = findFirstWorksheet(zf);
            if (sheetEntry == null) {
                // With no worksheet the page holds only a message, with no banner and a
                // device-width viewport.
                return wrapHtml("<p>无法读取工作表</p>");
            }
            try (InputStream in = zf.getInputStream(sheetEntry)) {
                // The zip stays open until the table is built, because the sheet stream reads from
                // it.
                SheetBuild sb = sheetToHtmlTable(in, sharedStrings);
                String banner = bannerFromFileName(xlsxFile);
                return wrapHtml(sb.tableHtml, sb.viewportWidthPx, banner);
            }
        }
    }

    /**
     * Gives the banner title. "Report.XLSX" becomes "Report", because the extension test uses a
     * lowercased copy while the cut is taken from the original name. A file with an empty name
     * gets a fixed default title.
     */
    private static String bannerFromFileName(File file) {
        String name = file != null ? file.getName() : "";
        if (TextUtils.isEmpty(name)) {
            return "采购明细";
        }
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".xlsx")) {
            return name.substring(0, name.length() - 5);
        }
        return name;
    }

    /**
     * Tries the exact path first as a direct lookup. Only then does it scan every entry comparing
     * lowercased names, so an archive using different letter case is still found. Returns null
     * when nothing matches.
     */
    private static ZipEntry findEntryIgnoreCase(ZipFile zf, String wantPath) {
        ZipEntry e = zf.getEntry(wantPath);
        if (e != null) {
            return e;
        }
        String want = wantPath.toLowerCase(Locale.ROOT);
        Enumeration<? extends ZipEntry> en = zf.entries();
        while (en.hasMoreElements()) {
            ZipEntry ze = en.nextElement();
            String n = ze.getName();
            if (n != null && n.toLowerCase(Locale.ROOT).equals(want)) {
                return ze;
            }
        }
        return null;
    }

    /**
     * Prefers sheet1.xml. Otherwise it collects every entry under xl/worksheets/ named sheet*.xml
     * and returns the one with the smallest number, so sheet3.xml comes before sheet10.xml, which
     * a plain string sort would reverse. Returns null when there is none.
     */
    private static ZipEntry findFirstWorksheet(ZipFile zf) {
        ZipEntry e = findEntryIgnoreCase(zf, "xl/worksheets/sheet1.xml");
        if (e != null) {
            return e;
        }
        List<String> names = new ArrayList<>();
        Enumeration<? extends ZipEntry> en = zf.entries();
        while (en.hasMoreElements()) {
            ZipEntry ze = en.nextElement();
            String n = ze.getName();
            if (n == null) {
                continue;
            }
            n = n.toLowerCase(Locale.ROOT);
            if (n.startsWith("xl/worksheets/sheet") && n.endsWith(".xml")) {
                names.add(ze.getName());
            }
        }
        if (names.isEmpty()) {
            return null;
        }
        Collections.sort(names, (a, b) -> Integer.compare(sheetIndexFromPath(a), sheetIndexFromPath(b)));
        return zf.getEntry(names.get(0));
    }

    /**
     * Reads the number between the last "sheet" and the last dot, so "xl/worksheets/sheet12.xml"
     * gives 12. When no parsable number is there, as in "sheet.xml" where the dot directly
     * follows, the result is 9999 and the entry sorts after the numbered sheets.
     */
    private static int sheetIndexFromPath(String path) {
        int a = path.lastIndexOf("sheet") + "sheet".length();
        int b = path.lastIndexOf('.');
        if (a > 0 && b > a) {
            try {
                return Integer.parseInt(path.substring(a, b));
            } catch (NumberFormatException ignored) {
            }
        }
        return 9999;
    }

    /** 处理带 rPh 的 si（rPh 注音块不并入正文） */
    private static List<String> parseSharedStrings(InputStream in) throws IOException {
        // Produces one string per si element in document order, so a list index equals the
        // shared-string index stored in cells. Rich-text runs are joined, because every main t
        // inside the si is appended.
        List<String> out = new ArrayList<>();
        try {
            XmlPullParser p = android.util.Xml.newPullParser();
            p.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            p.setInput(in, "UTF-8");
            int event = p.getEventType();
            StringBuilder si = new StringBuilder();
            boolean inSi = false;
            boolean inTMain = false;
            // Counts the open rPh elements so that t text nested inside them is ignored, even when
            // rPh blocks nest.
            int rPhDepth = 0;
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    if (isLocalName(p, "si")) {
                        inSi = true;
                        si.setLength(0);
                    } else if (inSi && isLocalName(p, "rPh")) {
                        rPhDepth++;
                    } else if (inSi && isLocalName(p, "t") && rPhDepth == 0) {
                        inTMain = true;
                    }
                } else if (event == XmlPullParser.TEXT) {
                    if (inSi && inTMain && rPhDepth == 0) {
                        String t = p.getText();
                        if (t != null) {
                            si.append(t);
                        }
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if (isLocalName(p, "t")) {
                        // Any closing t, main or phonetic, ends capture. Text between runs, such
                        // as whitespace directly inside r, is therefore not appended.
                        inTMain = false;
                    } else if (isLocalName(p, "rPh") && rPhDepth > 0) {
                        rPhDepth--;
                    } else if (isLocalName(p, "si")) {
                        // An empty si still adds an empty string, which keeps the later indexes
                        // aligned.
                        out.add(si.toString());
                        si.setLength(0);
                        inSi = false;
                        inTMain = false;
                        // State is reset for each si, so an unbalanced rPh cannot leak into the
                        // next entry.
                        rPhDepth = 0;
                    }
                }
                event = p.next();
            }
        } catch (XmlPullParserException e) {
            // Parse errors are wrapped so callers deal with a single IOException type.
            throw new IOException(e);
        }
        return out;
    }

    /**
     * One parsed cell with a zero-based row and column, taken from tryParseCellRef or from the
     * running counters in sheetToHtmlTable.
     */
    private static final class Cell {
        final int row;
        final int col;
        final String value;

        Cell(int row, int col, String value) {
            this.row = row;
            this.col = col;
            this.value = value;
        }
    }

    /** viewportWidthPx：页面宽度 px；dataColWidthPx：各数据列宽 px（下标=列号） */
    private static final class SheetLayout {
        final int viewportWidthPx;
        /**
         * Length is maxCol + 1, and entry c is the width for data column c. The 44px row-number
         * column is not included.
         */
        final int[] dataColWidthPx;

        SheetLayout(int viewportWidthPx, int[] dataColWidthPx) {
            this.viewportWidthPx = viewportWidthPx;
            this.dataColWidthPx = dataColWidthPx;
        }
    }

    /**
     * Result of sheetToHtmlTable: the table markup plus the width that wrapHtml writes into the
     * viewport meta tag.
     */
    private static final class SheetBuild {
        final String tableHtml;
        final int maxCol;
        final int maxRow;
        final int viewportWidthPx;

        SheetBuild(String tableHtml, int maxCol, int maxRow, int viewportWidthPx) {
            this.tableHtml = tableHtml;
            this.maxCol = maxCol;
            this.maxRow = maxRow;
            this.viewportWidthPx = viewportWidthPx;
        }
    }

    /**
     * 根据各列字符多少估算权重，生成 colgroup + viewport 宽度，减少列「糊成一团」。
     */
    private static SheetLayout layoutSheetColumns(String[][] grid, int maxRow, int maxCol) {
        // The weights are derived from the longest text in each column, measured in characters
        // across all rows.
        int ncols = maxCol + 1;
        int[] weights = new int[ncols];
        long weightSum = 0;
        for (int c = 0; c <= maxCol; c++) {
            int maxChars = 0;
            for (int r = 0; r <= maxRow; r++) {
                String s = grid[r][c];
                if (s != null) {
                    maxChars = Math.max(maxChars, s.length());
                }
            }
            // Weight grows with the longest text. Ten characters give 10*9+40 = 130, a short or
            // empty column gets the floor of 72, and anything from 285 characters up hits the cap
            // of 2600.
            int w = Math.min(2600, Math.max(72, maxChars * 9 + 40));
            weights[c] = w;
            weightSum += w;
        }
        if (weightSum == 0) {
            weightSum = ncols * 100L;
            for (int i = 0; i < ncols; i++) {
                weights[i] = 100;
            }
        }
        int gutterPx = 44;
        int paddingPx = 36;
        // Page width is the total weight plus 6% and 80px, kept between 680 and 18000. The
        // row-number gutter and the padding are subtracted from it to get the width shared among
        // the data columns.
        int dataPx = (int) Math.min(18000,
                Math.max(680, (weightSum * 1.06) + 80));
        int colAssignable = dataPx - gutterPx - paddingPx;
        // Each column gets at least half of an equal share, and never less than 56px, so short
        // columns stay readable next to long ones.
        int minCol = Math.max(56, colAssignable / Math.max(1, ncols * 2));
        int[] dataColWidthPx = new int[ncols];
        int accumulated = 0;
        double sum = (double) weightSum;
        // Columns before the last get their proportional share, and the last column takes the
        // remainder, so rounding losses land there. Example with weights 130 and 72: the sum is
        // 202, the page is 680, assignable is 600 and minCol is max(56, 600/4) = 150. Column 0
        // gets 600*130/202 = 386 and column 1 gets 600-386 = 214.
        for (int c = 0; c < maxCol; c++) {
            int w = (int) Math.max(minCol, (double) colAssignable * weights[c] / sum);
            dataColWidthPx[c] = w;
            accumulated += w;
        }
        dataColWidthPx[maxCol] = Math.max(minCol, colAssignable - accumulated);
        // Widths are summed again because minCol can push the total above colAssignable. The
        // viewport must fit what was actually assigned plus 80px, still capped at 18000.
        int sumAssigned = 0;
        for (int c = 0; c <= maxCol; c++) {
            sumAssigned += dataColWidthPx[c];
        }
        int needed = Math.min(18000, sumAssigned + 80);
        return new SheetLayout(needed, dataColWidthPx);
    }

    /**
     * Converts a zero-based index to spreadsheet letters in bijective base 26, so 0 gives "A" and
     * 25 gives "Z". For 27, n = 28; after the decrement the first digit is 27 % 26 = "B", then n =
     * 1 gives "A", for "AB". The decrement before each digit is what removes the zero digit.
     */
    private static String colIndexToLetters(int colIdx) {
        StringBuilder sb = new StringBuilder();
        int n = colIdx + 1;
        while (n > 0) {
            n--;
            sb.insert(0, (char) ('A' + (n % 26)));
            n /= 26;
        }
        return sb.toString();
    }

    /**
     * Walks the worksheet XML once and places every c element into a list. It then builds a dense
     * grid, computes the layout and emits the complete table markup.
     */
    private static SheetBuild sheetToHtmlTable(InputStream in, List<String> sharedStrings) throws IOException {
        try {
            XmlPullParser p = android.util.Xml.newPullParser();
            p.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            p.setInput(in, "UTF-8");
            List<Cell> data = new ArrayList<>();
            int eventType = p.getEventType();
            // curRow and curCol give the position of cells that lack an r reference. Each row
            // element resets the column to 0 and, when it has r, also sets the row.
            int curRow = 0;
            int curCol = 0;
            int maxRow = 0;
            int maxCol = 0;

            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG && isLocalName(p, "row")) {
                    String r = attr(p, "r");
                    if (!TextUtils.isEmpty(r)) {
                        try {
                            // Row numbers in the file are one-based. Non-numeric or non-positive
                            // values fall back to row 0.
                            curRow = Integer.parseInt(r.trim()) - 1;
                            if (curRow < 0) {
                                curRow = 0;
                            }
                        } catch (NumberFormatException ignored) {
                            curRow = 0;
                        }
                    }
                    curCol = 0;
                } else if (eventType == XmlPullParser.START_TAG && isLocalName(p, "c")) {
                    String ref = attr(p, "r");
                    String t = attr(p, "t");
                    if (!TextUtils.isEmpty(ref)) {
                        // A cell whose reference cannot be parsed is dropped. Its content is still
                        // consumed so the parser resumes after its closing tag, and continue
                        // avoids a second next() below.
                        int[] rc = tryParseCellRef(ref);
                        if (rc == null) {
                            readCellContent(p, t, sharedStrings);
                            eventType = p.next();
                            continue;
                        }
                        curRow = rc[0];
                        curCol = rc[1];
                    }
                    // The next position is computed before readCellContent, which advances the
                    // parser to the end tag of the cell.
                    int nextAfterCell = curCol + 1;
                    String cellVal = readCellContent(p, t, sharedStrings);
                    data.add(new Cell(curRow, curCol, cellVal));
                    // maxRow and maxCol start at 0, so the grid is always at least one by one.
                    maxRow = Math.max(maxRow, curRow);
                    maxCol = Math.max(maxCol, curCol);
                    curCol = nextAfterCell;
                }
                eventType = p.next();
            }

            if (data.isEmpty()) {
                // A sheet with no cells yields a message instead of a table. The 640 width still
                // turns on the viewport script, which exits because no .sheet-grid exists.
                return new SheetBuild("<p>表格为空</p>", 0, 0, 640);
            }

            String[][] grid = new String[maxRow + 1][maxCol + 1];
            for (Cell c : data) {
                // A later cell with the same coordinates overwrites an earlier one. Positions that
                // are never written stay null and render as empty cells.
                grid[c.row][c.col] = c.value;
            }

            // Locates the quantity and unit-price columns by their header text so their numbers
            // can be normalised. The length limits reject long cells that merely mention the word.
            // A second price header text is tried when the first is not found.
            int qtyCol = findColumnByHeaderText(grid, maxRow, maxCol, "数量", 28);
            int priceCol = findColumnByHeaderText(grid, maxRow, maxCol, "采购单价", 48);
            if (priceCol < 0) {
                priceCol = findColumnByHeaderText(grid, maxRow, maxCol, "单价(元)", 36);
            }

            SheetLayout layout = layoutSheetColumns(grid, maxRow, maxCol);
            int viewportWidthPx = layout.viewportWidthPx;

            StringBuilder html = new StringBuilder();
            // A fixed table layout with an explicit width makes the browser use the colgroup
            // widths instead of sizing columns from their content.
            html.append("<table class=\"sheet-grid\" style=\"width:").append(viewportWidthPx)
                    .append("px;table-layout:fixed\">");
            // The first col is the 44px row-number column, matching gutterPx in
            // layoutSheetColumns.
            html.append("<colgroup><col style=\"width:44px\"/>");
            for (int c = 0; c <= maxCol; c++) {
                html.append("<col style=\"width:").append(layout.dataColWidthPx[c]).append("px\"/>");
            }
            html.append("</colgroup>");
            html.append("<thead><tr>");
            html.append("<th class=\"corner\" aria-hidden=\"true\"></th>");
            for (int c = 0; c <= maxCol; c++) {
                html.append("<th class=\"col-letter\">").append(colIndexToLetters(c)).append("</th>");
            }
            html.append("</tr></thead><tbody>");

            for (int r = 0; r <= maxRow; r++) {
                html.append("<tr>");
                // Row headers show one-based numbers while the grid index stays zero-based.
                html.append("<th class=\"row-letter\">").append(r + 1).append("</th>");
                for (int c = 0; c <= maxCol; c++) {
                    String v = grid[r][c];
                    if (v == null) {
                        v = "";
                    }
                    // Only qtyCol and priceCol cells are reformatted. Escaping comes after
                    // formatting, so every value from the file is escaped exactly once.
                    v = formatQtyPriceCell(v, c, qtyCol, priceCol);
                    html.append("<td class=\"cell\">").append(escapeHtml(v)).append("</td>");
                }
                html.append("</tr>");
            }
            html.append("</tbody></table>");
            return new SheetBuild(html.toString(), maxCol, maxRow, viewportWidthPx);
        } catch (XmlPullParserException e) {
            throw new IOException(e);
        }
    }

    /**
     * Consumes events up to the end tag of the c element that is current on entry, matching by
     * depth so that nested elements cannot end it early, and returns the display text. Inline
     * strings join every t inside the cell. Type "s" looks up the v index in sharedStrings and
     * gives "" for a missing, non-numeric or out-of-range index. Any other type returns the raw v
     * text, or "" when v is absent.
     */
    private static String readCellContent(XmlPullParser p, String tAttr, List<String> sharedStrings)
            throws XmlPullParserException, IOException {
        int depth = p.getDepth();
        StringBuilder sb = new StringBuilder();
        String v = null;
        boolean inlineText = false;
        int ev = p.next();
        while (!(ev == XmlPullParser.END_TAG && isLocalName(p, "c") && p.getDepth() == depth)) {
            if (ev == XmlPullParser.START_TAG) {
                if (isLocalName(p, "v")) {
                    // Takes the single text event directly after v. An empty v leaves the value
                    // null.
                    int t = p.next();
                    if (t == XmlPullParser.TEXT) {
                        v = p.getText();
                    }
                } else if ("inlineStr".equals(tAttr) && isLocalName(p, "t")) {
                    inlineText = true;
                }
            } else if (ev == XmlPullParser.TEXT) {
                if (inlineText) {
                    String tx = p.getText();
                    if (tx != null) {
                        sb.append(tx);
                    }
                }
            } else if (ev == XmlPullParser.END_TAG) {
                if (isLocalName(p, "t")) {
                    inlineText = false;
                }
            }
            ev = p.next();
        }
        if ("inlineStr".equals(tAttr)) {
            return sb.toString();
        }
        if ("s".equals(tAttr) && v != null) {
            try {
                int idx = Integer.parseInt(v.trim());
                if (idx >= 0 && idx < sharedStrings.size()) {
                    return sharedStrings.get(idx);
                }
            } catch (NumberFormatException ignored) {
            }
            return "";
        }
        return v == null ? "" : v;
    }

    /**
     * Splits a reference such as "C5" into the zero-based pair {4, 2}. Returns null when the
     * letters or the digits are missing ("5", "AB"), when the row is zero or negative, or when the
     * digits do not parse.
     */
    private static int[] tryParseCellRef(String ref) {
        if (TextUtils.isEmpty(ref)) {
            return null;
        }
        try {
            int i = 0;
            StringBuilder col = new StringBuilder();
            while (i < ref.length() && Character.isLetter(ref.charAt(i))) {
                col.append(ref.charAt(i));
                i++;
            }
            if (col.length() == 0 || i >= ref.length()) {
                return null;
            }
            int rowNum = Integer.parseInt(ref.substring(i)) - 1;
            int colIdx = colLettersToIndex(col.toString());
            if (rowNum < 0 || colIdx < 0) {
                return null;
            }
            return new int[]{rowNum, colIdx};
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Scans at most the first 16 rows (indexes 0 to 15), row by row and left to right. Returns the
     * first column whose cell contains needle and is no longer than maxInnerLen, or -1.
     */
    private static int findColumnByHeaderText(String[][] grid, int maxRow, int maxCol, String needle, int maxInnerLen) {
        int lastSearchRow = Math.min(15, maxRow);
        for (int r = 0; r <= lastSearchRow; r++) {
            for (int c = 0; c <= maxCol; c++) {
                String v = grid[r][c];
                if (v != null && v.contains(needle) && v.length() <= maxInnerLen) {
                    return c;
                }
            }
        }
        return -1;
    }

    /**
     * Normalises numbers in the quantity and price columns by removing commas and dropping
     * trailing zeros, so "1,200.50" becomes "1200.5" and "12.000" becomes "12". Text that is not a
     * plain decimal, such as "1e3" or "12 kg", is returned unchanged.
     */
    private static String formatQtyPriceCell(String raw, int colIdx, int qtyCol, int priceCol) {
        if (raw == null || raw.isEmpty()) {
            return raw == null ? "" : raw;
        }
        if (colIdx != qtyCol && colIdx != priceCol) {
            return raw;
        }
        String t = raw.trim().replace(",", "");
        if (t.isEmpty()) {
            return raw;
        }
        if (!t.matches("-?\\d+(\\.\\d+)?")) {
            return raw;
        }
        try {
            BigDecimal bd = new BigDecimal(t);
            // toPlainString keeps "100" from turning into scientific notation after
            // stripTrailingZeros yields 1E+2.
            return bd.stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return raw;
        }
    }

    /**
     * Inverse of colIndexToLetters, ignoring letter case: "AB" gives 1*26 + 2 = 28, and minus one
     * that is 27.
     */
    private static int colLettersToIndex(String letters) {
        int col = 0;
        for (int i = 0; i < letters.length(); i++) {
            char c = letters.charAt(i);
            if (c >= 'a' && c <= 'z') {
                c = (char) (c - 'a' + 'A');
            }
            col = col * 26 + (c - 'A' + 1);
        }
        return col - 1;
    }

    private static String escapeHtml(String s) {
        if (s == null) {
            return "";
        }
        // Ampersands are replaced first so the entities added by the later replacements are not
        // escaped a second time.
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /**
     * Wraps a plain message page, with a device-width viewport and no banner.
     */
    private static String wrapHtml(String inner) {
        return wrapHtml(inner, -1, null);
    }

    /**
     * A positive width fixes the viewport to the table width; otherwise the viewport follows the
     * device width and no script is added.
     */
    private static String wrapHtml(String inner, int viewportWidthPx, String bannerTitle) {
        String vw = viewportWidthPx > 0
                ? "width=" + viewportWidthPx
                  + ", initial-scale=1, minimum-scale=0.01, maximum-scale=12, user-scalable=yes"
                : "width=device-width, initial-scale=1, minimum-scale=0.01, maximum-scale=10, user-scalable=yes";
        // After load, the script measures the table plus 32px. If that is wider than the window,
        // which counts as at least 320, it rewrites the viewport to that width with an initial
        // scale of window/needed, for example 360/1440 = 0.25, so the whole table shows at first
        // and can be zoomed in. Sticky headers keep the letters and row numbers in view while the
        // container scrolls.
        return "<!DOCTYPE html><html><head><meta charset=\"UTF-8\"/>"
                + "<meta name=\"viewport\" content=\"" + vw + "\"/><style>"
                // 表格容器用 overflow:auto，便于在容器内横向拖动
                + "html,body{margin:0;padding:0;height:100%;"
                + "font-family:-apple-system,BlinkMacSystemFont,Roboto,sans-serif;"
                + "-webkit-text-size-adjust:100%;}"
                + ".table-scroll{min-height:100%;box-sizing:border-box;width:100%;"
                + "overflow:auto;-webkit-overflow-scrolling:touch;padding:0 0 16px 0;}"
                + ".doc-banner{background:linear-gradient(180deg,#1aad5c,#159652);"
                + "color:#fff;font-size:17px;font-weight:700;padding:14px 14px 12px;"
                + "margin:0 0 8px 0;}"
                + ".sheet-grid{border-collapse:separate;border-spacing:0;max-width:none;font-size:13px;}"
                + ".sheet-grid .corner,.sheet-grid .col-letter{position:sticky;top:0;z-index:3;"
                + "background:#e2e6eb;color:#555;font-weight:600;font-size:11px;text-align:center;"
                + "border:1px solid #b8bdc6;padding:5px 6px;min-width:30px;white-space:nowrap;}"
                + ".sheet-grid .corner{left:0;z-index:5;background:#d5dade;box-shadow:1px 1px 0 #b8bdc6;}"
                + ".sheet-grid .col-letter{box-shadow:0 1px 0 #b8bdc6;}"
                + ".sheet-grid .row-letter{position:sticky;left:0;z-index:4;background:#f4f5f7;"
                + "color:#555;font-weight:600;font-size:11px;text-align:center;"
                + "border:1px solid #b8bdc6;padding:5px 6px;min-width:34px;width:34px;white-space:nowrap;"
                + "box-shadow:1px 0 0 #b8bdc6;}"
                + ".sheet-grid td.cell{border:1px solid #cfd6df;padding:7px 8px;vertical-align:top;"
                + "white-space:normal;word-break:break-word;background:#fff;line-height:1.35;}"
                + ".sheet-grid tbody tr:nth-child(even) td.cell{background:#f8fafc;}"
                + "</style>"
                + "</head><body><div class=\"table-scroll\">"
                + (!TextUtils.isEmpty(bannerTitle)
                ? "<div class=\"doc-banner\">" + escapeHtml(bannerTitle) + "</div>"
                : "")
                + inner
                + "</div>"
                + (viewportWidthPx > 0
                ? "<script>document.addEventListener('DOMContentLoaded',function(){var t=document.querySelector('.sheet-grid');if(!t)return;"
                  + "var need=Math.ceil((t.scrollWidth||t.offsetWidth)+32);var vw=Math.max(window.innerWidth||screen.width,320);"
                  + "var meta=document.querySelector('meta[name=viewport]');if(meta&&need>vw){var s=(vw/need).toFixed(4);"
                  + "meta.setAttribute('content','width='+need+', initial-scale='+s+', minimum-scale=0.01, maximum-scale=12, user-scalable=yes');}});</script>"
                : "")
                + "</body></html>";
    }
}
