// Stand-in for Minecraft's MutableText: a literal text with a style.
package net.minecraft;

public class class_5250 implements class_2561 {
    private final String text;
    private class_2583 style = class_2583.field_24360;

    class_5250(String text) {
        this.text = text;
    }

    public class_5250 method_27692(class_124 formatting) {
        style = style.method_10977(formatting);
        return this;
    }

    public class_5250 method_10862(class_2583 style) {
        this.style = style;
        return this;
    }

    @Override
    public String getString() {
        return text;
    }

    @Override
    public String toString() {
        // Just the text, unlike Minecraft, whose toString also shows the style.
        return text;
    }
}
