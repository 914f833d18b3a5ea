// Stand-in for Minecraft's HandledScreen: a screen over a menu, drawing its slots.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    private static final int SLOT_SIZE = 16;

    protected final T field_2797;
    protected int field_2792 = 176;
    protected int field_2779 = 166;
    protected int field_2776;
    protected int field_2800;

    protected class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        this.field_2797 = handler;
    }

    public T getScreenHandler() {
        return field_2797;
    }

    @Override
    protected void method_25426() {
        field_2776 = (field_22789 - field_2792) / 2;
        field_2800 = (field_22790 - field_2779) / 2;
    }

    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);

    /**
     * Background, children, the slots' stacks, then the foreground with its origin at the GUI's
     * corner.
     */
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_2389(context, delta, mouseX, mouseY);
        super.method_25394(context, mouseX, mouseY, delta);
        for (class_1735 slot : field_2797.field_7761) {
            if (slot.method_7681()) {
                context.drawItem(slot.method_7677(), field_2776 + slot.x, field_2800 + slot.y);
            }
        }
        context.translate(field_2776, field_2800);
        method_2388(context, mouseX, mouseY);
        context.translate(-field_2776, -field_2800);
    }

    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        context.method_51439(field_22793, title, 8, 6, 0x404040, false);
    }

    protected void method_2380(class_332 context, int mouseX, int mouseY) {
        class_1735 slot = slotAt(mouseX, mouseY);
        if (slot != null && slot.method_7681()) {
            // Shows only the item's toString as one line, where Minecraft's HandledScreen shows
            // the stack's full tooltip.
            context.method_51438(field_22793, class_2561.method_43470(slot.method_7677().method_7909().toString()), mouseX, mouseY);
        }
    }

    protected void method_37432() {
    }

    @Override
    public void tick() {
        method_37432();
    }

    /**
     * A click no child takes goes to the slot under the mouse, as a click on the server's menu.
     */
    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (super.method_25402(mouseX, mouseY, button)) {
            return true;
        }
        class_1735 slot = slotAt(mouseX, mouseY);
        if (slot == null) {
            return false;
        }
        // The mouse button is ignored here, so any button makes a plain or shift click on the
        // slot; Minecraft's HandledScreen tells the buttons apart.
        field_22787.field_1761.clickSlot(field_2797.field_7763, slot.id, shiftDown);
        return true;
    }

    private class_1735 slotAt(double mouseX, double mouseY) {
        for (class_1735 slot : field_2797.field_7761) {
            double x = mouseX - field_2776 - slot.x;
            double y = mouseY - field_2800 - slot.y;
            if (x >= 0 && y >= 0 && x < SLOT_SIZE && y < SLOT_SIZE) {
                return slot;
            }
        }
        return null;
    }
}
