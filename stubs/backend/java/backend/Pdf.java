// Stands in for the app's backend: writes an order's invoice as a small one-page PDF.
package backend;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class Pdf {

    static byte[] invoice(Store s, Store.Order o) {
        Store.Customer buyer = s.customers.get(o.customerId), seller = s.customers.get(o.supplierId);
        List<String> lines = new ArrayList<>();
        lines.add("Invoice " + o.code);
        lines.add("Seller: " + seller.name + "    Buyer: " + buyer.name + " (" + buyer.phone + ")");
        lines.add("Ordered: " + Api.shown(o.createdAt) + "    Payment: " + Shop.payment(s, o) + (o.paid ? " (paid)" : " (not paid)"));
        lines.add("Deliver to: " + o.deliveryAddress);
        lines.add("Status: " + Api.STATUS[o.status] + ", " + Shop.deliveryStatus(s, o.deliveryStatus));
        lines.add("");
        for (Store.OrderLine l : o.lines)
            lines.add(l.quantity + " x " + l.name + " @ " + Api.money(l.unitPrice) + " = " + Api.money(l.unitPrice * l.quantity));
        lines.add("");
        lines.add("Items: " + Api.money(o.itemCost()) + "    Delivery: " + Api.money(o.deliveryFee) + "    Tax: " + Api.money(o.tax));
        if (o.couponAmount > 0) lines.add("Coupon " + o.couponCode + ": -" + Api.money(o.couponAmount));
        if (o.cashBack > 0) lines.add("Cash back used: -" + Api.money(o.cashBack));
        lines.add("Total: " + Api.money(o.total()));
        return document(lines);
    }

    /** A one-page PDF 1.4 of text lines in Helvetica, with a correct cross-reference table. */
    static byte[] document(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 800 Td 16 TL\n");
        for (String l : lines) text.append('(').append(escape(l)).append(") Tj T*\n");
        text.append("ET\n");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "endstream"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        put(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.size());
            put(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder t = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int off : offsets) t.append(String.format("%010d 00000 n \n", off));
        t.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        put(out, t.toString());
        return out.toByteArray();
    }

    private static String escape(String s) {
        StringBuilder b = new StringBuilder();
        for (char ch : s.toCharArray()) {
            if (ch == '(' || ch == ')' || ch == '\\') b.append('\\');
            b.append(ch < 32 || ch > 126 ? '?' : ch);
        }
        return b.toString();
    }

    private static void put(ByteArrayOutputStream out, String s) { out.writeBytes(s.getBytes(StandardCharsets.ISO_8859_1)); }
}
