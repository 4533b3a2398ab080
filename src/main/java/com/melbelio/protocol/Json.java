/*
 * Parses JSON text into plain Java values and quotes strings as JSON literals. parse runs a fresh
 * JsonParser, whose value method looks at one character to pick arr, obj, str, num or lit. Each of
 * these reads input from the shared cursor pos, leaves the cursor just past its token and goes
 * back through value for nested elements. Results are LinkedHashMap, ArrayList, Long or Double,
 * Boolean, String or null, and parse then demands that the cursor reached the end of the input.
 */
package com.melbelio.protocol;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

/** Tiny hand-rolled JSON codec: a strict parser and string quoting. */
public final class Json {

    /**
     * Json holds no state, so this one shared instance serves every caller, and each parse gets
     * its own JsonParser.
     */
    public static final Json INSTANCE = new Json();

    private Json() {}

    public final String quote(String s) {
        StringBuilder sb = new StringBuilder("\"");
        int length = s.length();
        for (int i = 0; i < length; i++) {
            char c = s.charAt(i);
            if (c == '\"') {
                sb.append("\\\"");
            } else if (c == '\\') {
                sb.append("\\\\");
            } else if (c == '\n') {
                sb.append("\\n");
            } else if (c == '\r') {
                sb.append("\\r");
            } else if (c == '\t') {
                sb.append("\\t");
            } else if (c < 32) {
                sb.append(String.format("\\u%04x", Arrays.copyOf(new Object[]{Integer.valueOf((int) c)}, 1)));
            } else {
                sb.append(c);
            }
        }
        sb.append('\"');
        return sb.toString();
    }

    /**
     * Malformed input and leftover text both throw IllegalArgumentException. For "[1]]", arr stops
     * with the cursor at 3, before the second bracket, so the input fails the length check.
     */
    public final Object parse(String s) {
        JsonParser parser = new JsonParser(s);
        Object value = parser.value();
        parser.ws();
        if (parser.getPos() == parser.getSrc().length()) {
            return value;
        }
        throw new IllegalArgumentException("trailing data");
    }

    public final static class JsonParser {
        private final String src;
        private int pos;

        public JsonParser(String s) {
            this.src = s;
        }

        /**
         * Precondition: the cursor is on '['. After each element one separator is consumed: ','
         * loops, ']' ends, and anything else throws "bad array". A trailing comma fails inside
         * value, so "[1,]" throws "bad json at 3". Input that ends early makes charAt throw
         * StringIndexOutOfBoundsException.
         */
        public final List<Object> arr() {
            this.pos++;
            ArrayList items = new ArrayList();
            ws();
            if (this.src.charAt(this.pos) == ']') {
                this.pos++;
            } else {
                while (true) {
                    items.add(value());
                    ws();
                    char sep = this.src.charAt(this.pos);
                    this.pos++;
                    if (sep != ',') {
                        if (sep != ']') {
                            throw new IllegalArgumentException("bad array");
                        }
                        break;
                    }
                }
            }
            return items;
        }

        public final int getPos() {
            return this.pos;
        }

        public final String getSrc() {
            return this.src;
        }

        /**
         * Matches the whole of w at the cursor, and the caller supplies the result. Since value
         * dispatches on one letter, "nul" or "nope" ends here with "bad literal". Characters after
         * the match are not examined.
         */
        public final Object lit(String w, Object v) {
            String source = this.src;
            int start = this.pos;
            if (source.startsWith(w, start)) {
                this.pos += w.length();
                return v;
            }
            throw new IllegalArgumentException("bad literal");
        }

        /**
         * Takes the longest run of digits and of chars for which StringsKt.contains holds against "+-.eE". The
         * result is a Double if StringsKt.contains holds for any char of the run against ".eE", else a Long. A
         * malformed run makes the parse methods throw NumberFormatException, which is a subclass
         * of IllegalArgumentException.
         */
        public final Number num() {
            int start = this.pos;
            while (this.pos < this.src.length()) {
                if (!Character.isDigit(this.src.charAt(this.pos)) && !StringsKt.contains("+-.eE", this.src.charAt(this.pos), false)) {
                    break;
                }
                this.pos++;
            }
            String run = this.src.substring(start, this.pos);
            for (int j = 0; j < run.length(); j++) {
                if (StringsKt.contains(".eE", run.charAt(j), false)) {
                    return Double.valueOf(Double.parseDouble(run));
                }
            }
            return Long.valueOf(Long.parseLong(run));
        }

        /**
         * Precondition: the cursor is on '{'. The ':' and the separator after each value are
         * consumed even when they are wrong. A repeated key keeps its first position but takes the
         * last value, so {"a":1,"b":2,"a":3} yields a=3, b=2 in that order.
         */
        public final Map<String, Object> obj() {
            this.pos++;
            LinkedHashMap members = new LinkedHashMap();
            ws();
            if (this.src.charAt(this.pos) == '}') {
                this.pos++;
            } else {
                while (true) {
                    ws();
                    String key = str();
                    ws();
                    if (this.src.charAt(this.pos++) != ':') {
                        throw new IllegalArgumentException("expected :");
                    }
                    members.put(key, value());
                    ws();
                    char sep = this.src.charAt(this.pos);
                    this.pos++;
                    if (sep != ',') {
                        if (sep != '}') {
                            throw new IllegalArgumentException("bad object");
                        }
                        break;
                    }
                }
            }
            return members;
        }

        public final void setPos(int pos) {
            this.pos = pos;
        }

        /**
         * Precondition: the cursor is on the opening quote, which is skipped without a check. Raw
         * characters, control characters included, are copied until an unescaped quote, which is
         * consumed.
         */
        public final String str() {
            this.pos++;
            StringBuilder sb = new StringBuilder();
            while (true) {
                if (this.pos >= this.src.length()) {
                    break;
                }
                String source = this.src;
                int at = this.pos;
                this.pos = at + 1;
                char ch = source.charAt(at);
                if (ch == '\"') {
                    return sb.toString();
                }
                // code starts at 10, so an 'n' escape passes every test below and falls through to
                // append a newline. t, r and f set 9, 13 and 12 instead.
                int code = 10;
                if (ch == '\\') {
                    String escSource = this.src;
                    int escAt = this.pos;
                    this.pos = escAt + 1;
                    char escape = escSource.charAt(escAt);
                    if (escape != 'b') {
                        if (escape != 'f') {
                            if (escape != 'n') {
                                if (escape != 'r') {
                                    if (escape != 't') {
                                        if (escape != 'u') {
                                            // Other escapes stand for the character itself: \"
                                            // gives ", \/ gives /, and an unknown one such as \q
                                            // gives q.
                                            sb.append(escape);
                                            continue;
                                        } else {
                                            // \\uXXXX: four hex digits
                                            String hexSource = this.src;
                                            int hexAt = this.pos;
                                            String hex = hexSource.substring(hexAt, hexAt + 4);
                                            sb.append((char) Integer.parseInt(hex, 16));
                                            this.pos += 4;
                                            continue;
                                        }
                                    } else {
                                        code = 9;
                                    }
                                } else {
                                    code = 13;
                                }
                            }
                        } else {
                            code = 12;
                        }
                        ch = (char) code;
                        sb.append(ch);
                    } else {
                        ch = '\b';
                        sb.append(ch);
                    }
                } else {
                    sb.append(ch);
                }
            }
            throw new IllegalArgumentException("unterminated string");
        }

        /**
         * A character that starts no value makes it report the cursor, for example "bad json at 0"
         * for "x". A '-' or a digit starts a number.
         */
        public final Object value() {
            Object result;
            ws();
            if (this.pos >= this.src.length()) {
                throw new IllegalArgumentException("eof");
            }
            char c = this.src.charAt(this.pos);
            if (c != '\"') {
                if (c != '[') {
                    if (c != 'f') {
                        if (c != 'n') {
                            if (c != 't') {
                                if (c != '{') {
                                    if (c != '-' && !Character.isDigit(c)) {
                                        throw new IllegalArgumentException("bad json at " + this.pos);
                                    }
                                    result = num();
                                } else {
                                    result = obj();
                                }
                            } else {
                                result = lit("true", Boolean.TRUE);
                            }
                        } else {
                            result = lit("null", null);
                        }
                    } else {
                        result = lit("false", Boolean.FALSE);
                    }
                } else {
                    result = arr();
                }
            } else {
                result = str();
            }
            return result;
        }

        /**
         * Advances past every char for which CharsKt.isWhitespace holds and stops at the end of src, so it never
         * throws.
         */
        public final void ws() {
            while (true) {
                if (this.pos >= this.src.length() || !CharsKt.isWhitespace(this.src.charAt(this.pos))) {
                    return;
                } else {
                    this.pos++;
                }
            }
        }
    }
}
