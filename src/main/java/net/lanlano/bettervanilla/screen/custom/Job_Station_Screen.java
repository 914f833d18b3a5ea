/*
 * Draws the client-side job station screen and turns clicks on it into job, time and balance
 * packets for the server. On each render the page comes from three flags: needsJob, jobConfirm and
 * resignScreen. The page is the job list, the contract for the chosen job, the resign button or
 * the resign warning, and the active job label is always added. The drawing helpers share one
 * width formula and register an InvisibleHoverButton over each clickable label, and every click
 * handler changes the flags and then calls clearScreen. SyncData.job and SyncData.timeElapsed
 * supply the synced state, and the tick override recomputes needsJob from SyncData.job.
 */
package net.lanlano.bettervanilla.screen.custom;

import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Color;
import java.util.UUID;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.lanlano.bettervanilla.IansBetterVanilla;
import net.lanlano.bettervanilla.client.SyncData;
import net.lanlano.bettervanilla.networking.payloads.jobSyncPayload;
import net.lanlano.bettervanilla.networking.payloads.subtractBalancePayload;
import net.lanlano.bettervanilla.networking.payloads.timeSyncPayload;
import net.lanlano.bettervanilla.screen.customButtons.InvisibleHoverButton;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.class_757;

public class Job_Station_Screen extends class_465<Job_Station_ScreenHandler> {

  // UUID
  private final UUID _UUID = class_310.method_1551().method_1548().method_44717();

  //GUI
  public static final class_2960 GUI_TEXTURE = class_2960.method_60655(IansBetterVanilla.MOD_ID, "textures/gui/job_station/job_station_gui.png");

  // Slider
  private static final class_2960 SLIDER_OFF = class_2960.method_60655(IansBetterVanilla.MOD_ID, "textures/gui/job_station/slider_off.png");
  private static final class_2960 SLIDER_ON = class_2960.method_60655(IansBetterVanilla.MOD_ID, "textures/gui/job_station/slider_on.png");

  // Buttons
  private static final class_2960 BROWN_LEFT = class_2960.method_60655(IansBetterVanilla.MOD_ID, "textures/gui/job_station/brown_button_left.png");
  private static final class_2960 BROWN_RIGHT = class_2960.method_60655(IansBetterVanilla.MOD_ID, "textures/gui/job_station/brown_button_right.png");
  private static final class_2960 GRAY_LEFT = class_2960.method_60655(IansBetterVanilla.MOD_ID, "textures/gui/job_station/gray_button_left.png");
  private static final class_2960 GRAY_RIGHT = class_2960.method_60655(IansBetterVanilla.MOD_ID, "textures/gui/job_station/gray_button_right.png");

  // Icons
  private static final class_2960 COAL_FONT = class_2960.method_60655(IansBetterVanilla.MOD_ID, "textures/gui/job_station/coal_font.png");
  private static final class_2960 PICKAXE_FONT = class_2960.method_60655(IansBetterVanilla.MOD_ID, "textures/gui/job_station/pickaxe_font.png");
  private static final class_2960 FARMER_FONT = class_2960.method_60655(IansBetterVanilla.MOD_ID, "textures/gui/job_station/farmer_font.png");
  private static final class_2960 ARCHITECT_FONT = class_2960.method_60655(IansBetterVanilla.MOD_ID, "textures/gui/job_station/architect_font.png");
  private static final class_2960 HUNTER_FONT = class_2960.method_60655(IansBetterVanilla.MOD_ID, "textures/gui/job_station/hunter_font.png");
  private static final class_2960 FISH_FONT = class_2960.method_60655(IansBetterVanilla.MOD_ID, "textures/gui/job_station/fish_font.png");

  // Text
  private final String MINER = "Collect the rocks found deep in this world";
  private final String FARMER = "Collect crops";
  private final String ARCHITECT = "Build cool things";
  private final String HUNTER = "Kill animals and monsters";
  private final String FISHERMAN = "Go fish!";

  // Conditions
  private  boolean needsJob = false;
  private  boolean jobConfirm = false;
  private  boolean resignScreen = false;
  private  boolean initConfirm;
  private int selectedJob = 0;
  private boolean initButton = false;
  /**
   * Mouse position saved on each render before any page is drawn, so the contract page drawn from
   * brownButtonUI uses this frame's coordinates.
   */
  private int m_x = 0;
  private int m_y = 0;

  public Job_Station_Screen(Job_Station_ScreenHandler handler, class_1661 inventory, class_2561 title) {
    super(handler, inventory, title);
  }

  @Override
  protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
    RenderSystem.setShader(class_757::method_34542);
    RenderSystem.setShaderColor(1f,1f,1f,1f);
    RenderSystem.setShaderTexture(0, GUI_TEXTURE);

    // Centres the texture by halving the spare space, e.g. a 256-wide window and a 176-wide
    // texture give x = (256 - 176) / 2 = 40.
    int x = (field_22789 - field_2792) / 2;
    int y = (field_22790 - field_2779) / 2;

    context.method_25302(GUI_TEXTURE, x, y, 0, 0, field_2792, field_2779);
  }

  @Override
  public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
    // The superclass and method_2380 run before this screen's own labels, so the labels below are
    // drawn after them.
    super.method_25394(context, mouseX, mouseY, delta);
    method_2380(context, mouseX, mouseY);
    m_x = mouseX;
    m_y = mouseY;
    // needsJob chooses between the job list and the resign controls, and the active job label at
    // row 142 is added on every page.
    if(needsJob){
      listJobs(context, mouseX, mouseY);
    } else {
      if(!resignScreen){
        resignButton(context, "Resign", 113, 5, mouseX, mouseY);
      } else {
        resignUI(context, mouseX, mouseY);
      }
    }
    activeJob(context, mouseX, mouseY);
    RenderSystem.setShader(class_757::method_34542);
    RenderSystem.setShaderTexture(0, SLIDER_ON);
    context.method_25290(SLIDER_OFF, field_2776 + 158, field_2800 + 6, 0f, 0f, 11, 14, 11, 14);
  }

  @Override
  protected void method_25426() {
    super.method_25426();
    // Only a synced job of 0 opens on the list; after that the tick override keeps needsJob in
    // step.
    if(SyncData.job==0 ){
      needsJob = true;
    }
  }

  private void activeJob(class_332 context, int mouseX, int mouseY) {
    // Maps the synced job id 1 to 6 to its name, and any other value, including 0, keeps
    // UNEMPLOYED.
    int job = SyncData.job;
    String none = "UNEMPLOYED";
    String text = none;
    switch (job){
      case 1 -> {
        text = "Miner";
      }
      case 2 -> {
        text = "Farmer";
      }
      case 3 -> {
        text = "Architect";
      }
      case 4 -> {
        text = "Hunter";
      }
      case 5 -> {
        text = "Fisherman";
      }
      case 6 -> {
        text = "Lumberjack";
      }
    }
    // Drawn with extra 0, so no click handler is registered; hovering shows the "Active job"
    // tooltip.
    brownConfirmationButton(context, text, "Active job", 11, 142, 0, mouseX, mouseY, Color.darkGray,job);
  }

  private void listJobs(class_332 context, int mouseX, int mouseY) {
    // Six rows 15 pixels apart, starting 23 below the panel top; the number passed last is the job
    // id that the button selects.
    int _y = 23;
    brownButtonUI(context, "Miner", 11, _y, 1, mouseX, mouseY);
    brownButtonUI(context, "Farmer", 11, _y+15, 2, mouseX, mouseY);
    brownButtonUI(context, "Architect", 11, _y+30, 3, mouseX, mouseY);
    brownButtonUI(context, "Hunter", 11, _y+45, 4, mouseX, mouseY);
    brownButtonUI(context, "Fisherman", 11, _y+60, 5, mouseX, mouseY);
    brownButtonUI(context, "Lumberjack", 11, _y+75, 6, mouseX, mouseY);
  }

  private void brownButtonUI(class_332 context, String text, int x, int y, int extra, int mouseX, int mouseY) {
    // While a contract is pending, this call draws the contract page for selectedJob instead of a
    // button, and an id outside 1 to 6 clears the pending state so the list returns on the next
    // frame.
    if(jobConfirm && extra != 0){
      switch (selectedJob){
        case 1 -> {
          jobConfirmation(context, "Miner", m_x, m_y, selectedJob);
        }
        case 2 -> {
          jobConfirmation(context, "Farmer", m_x, m_y, selectedJob);
        }
        case 3 -> {
          jobConfirmation(context, "Architect", m_x, m_y, selectedJob);
        }
        case 4 -> {
          jobConfirmation(context, "Hunter", m_x, m_y, selectedJob);
        }
        case 5 -> {
          jobConfirmation(context, "Fisherman", m_x, m_y, selectedJob);
        }
        case 6 -> {
          jobConfirmation(context, "Lumberjack", m_x, m_y, selectedJob);
        }
        default -> {
          jobConfirm = false;
          selectedJob = 0;
        }
      }
    } else {
      int _x = field_2776 + x;
      int _y = field_2800 + y;
      int total = 0;
      int exclude = 0;
      // Extra width reserved for the job icons
      switch (extra){
        case 1 -> {
          total += 9;
        }
        case 2 -> {
          total += 9;
        }
        case 3 -> {
          total += 4;
        }
        case 4 -> {
          total += 5;
        }
        case 5 -> {
          total += 6;
        }
      }
      // Narrow glyphs are measured separately from the 5px default
      for(int i = 0; i<text.length(); i++){
        // Only lowercase f, i, l, t and the space count as narrow, and capitals and every other
        // glyph take the 5-pixel default.
        if(text.charAt(i) == 'f'){
          total += 4;
          exclude ++;
        } else if(text.charAt(i) == 'i'){
          total += 1;
          exclude ++;
        } else if(text.charAt(i) == 'l'){
          total += 1;
          exclude ++;
        } else if(text.charAt(i) == 't'){
          total += 3;
          exclude ++;
        } else if(text.charAt(i) == ' '){
          total += 2;
          exclude ++;
        }
      }
      // Width is 5 per ordinary glyph, plus the narrow widths and icon reserve in total, plus 1
      // gap per character, plus 1; for Miner the 'i' is narrow (exclude 1, total 1 + 9), so (5 -
      // 1) * 5 + 10 + 5 + 1 = 36 pixels between the two 4-pixel end caps.
      int length = (text.length() - exclude)*5 + total + text.length() + 1;

      RenderSystem.setShader(class_757::method_34542);
      RenderSystem.setShaderTexture(0, BROWN_LEFT);
      // The button is three strips between 4-pixel caps: a 1-pixel light top edge, an 11-pixel
      // face and a 1-pixel dark bottom edge, 13 pixels high in all.
      context.method_25290(BROWN_LEFT, _x, _y,0f, 0f, 4, 13, 4, 13);
      context.method_25294(_x + 4, _y, _x + 4 + length, _y + 1, 0xFFE1CDA0);
      context.method_25294(_x + 4, _y + 1, _x + 4 + length, _y + 12, 0xFFA09071);
      context.method_25294(_x + 4, _y + 12, _x + 4 + length, _y + 13, 0xFF534D3B);

      RenderSystem.setShader(class_757::method_34542);
      RenderSystem.setShaderTexture(0, BROWN_RIGHT);
      context.method_25290(BROWN_RIGHT, _x + 4 + length, _y,0f, 0f, 4, 13, 4, 13);

      // The hover box runs from _x to _x + length + 6 and 11 pixels down, a little smaller than
      // the drawn button, which is length + 8 wide and 13 high.
      boolean isHovering = mouseX >= _x && mouseX <= _x + length + 6 && mouseY >= _y && mouseY <= _y + 11;
      int color = isHovering ? 0xFFFFFF : 0x404040;
      context.method_51439(field_22793, class_2561.method_43470(text), _x + 4,_y + 3, color, false);

      // Each job id adds its tooltip, registers its click button and draws its icon inside the
      // width reserved above; Lumberjack reserves no width and draws no icon.
      switch (extra){
        case 1 -> {
          hoverCheck(context, MINER, isHovering, mouseX, mouseY);
          jobSelectionChecks(initButton, _x, _y, length, extra);
          RenderSystem.setShader(class_757::method_34542);
          RenderSystem.setShaderTexture(0, COAL_FONT);
          // Miner's two 5-pixel icons start at length - 10 and length - 5 past the text start, so
          // the second ends flush with the right cap.
          context.method_25290(COAL_FONT, _x +4+  length - 10, _y +2, 0f, 0f, 5, 8, 5, 8);
          RenderSystem.setShader(class_757::method_34542);
          RenderSystem.setShaderTexture(0, PICKAXE_FONT);
          context.method_25290(PICKAXE_FONT, _x +4+  length - 5, _y +1, 0f, 0f, 5, 8, 5, 8);
        }
        case 2 -> {
          hoverCheck(context, FARMER, isHovering, mouseX, mouseY);
          jobSelectionChecks(initButton, _x, _y, length, extra);
          RenderSystem.setShader(class_757::method_34542);
          RenderSystem.setShaderTexture(0, FARMER_FONT);
          context.method_25290(FARMER_FONT, _x +4+  length - 9, _y +3, 0f, 0f, 10, 7, 10, 7);
        }
        case 3 -> {
          hoverCheck(context, ARCHITECT, isHovering, mouseX, mouseY);
          jobSelectionChecks(initButton, _x, _y, length, extra);
          RenderSystem.setShader(class_757::method_34542);
          RenderSystem.setShaderTexture(0, ARCHITECT_FONT);
          context.method_25290(ARCHITECT_FONT, _x +4+  length - 4, _y +3, 0f, 0f, 4, 7, 4, 7);
        }
        case 4 -> {
          hoverCheck(context, HUNTER, isHovering, mouseX, mouseY);
          jobSelectionChecks(initButton, _x, _y, length, extra);
          RenderSystem.setShader(class_757::method_34542);
          RenderSystem.setShaderTexture(0, HUNTER_FONT);
          context.method_25290(HUNTER_FONT, _x +4+  length - 5, _y +3, 0f, 0f, 9, 7, 9, 7);
        }
        case 5 -> {
          hoverCheck(context, FISHERMAN, isHovering, mouseX, mouseY);
          jobSelectionChecks(initButton, _x, _y, length, extra);
          RenderSystem.setShader(class_757::method_34542);
          RenderSystem.setShaderTexture(0, FISH_FONT);
          context.method_25290(FISH_FONT, _x +4+  length - 6, _y +3, 0f, 0f, 9, 7, 9, 7);
        }
        case 6 -> {
          hoverCheck(context, "Lumberjack", isHovering, mouseX, mouseY);
          jobSelectionChecks(initButton, _x, _y, length, extra);
        }
      }
    }
  }

  /**
   * Gray counterpart of the job buttons with the same width formula; "Resign" measures (6 - 1) * 5
   * + 1 + 6 + 1 = 33 pixels.
   */
  private void resignButton(class_332 context, String text, int x, int y, int mouseX, int mouseY) {
    int _x = field_2776 + x;
    int _y = field_2800 + y;
    int total = 0;
    int exclude = 0;
    for(int i = 0; i< text.length(); i++){
      if(text.charAt(i) == 'f'){
        total += 4;
        exclude ++;
      } else if(text.charAt(i) == 'i'){
        total += 1;
        exclude ++;
      } else if(text.charAt(i) == 'l'){
        total += 1;
        exclude ++;
      } else if(text.charAt(i) == 't'){
        total += 3;
        exclude ++;
      } else if(text.charAt(i) == ' '){
        total += 2;
        exclude ++;
      }
    }
    int length = (text.length() - exclude)*5 + total + text.length() + 1;

    RenderSystem.setShader(class_757::method_34542);
    RenderSystem.setShaderTexture(0, GRAY_LEFT);
    context.method_25290(GRAY_LEFT, _x, _y,0f, 0f, 4, 13, 4, 13);
    // The gray strips use a dark top edge and a white bottom edge, the reverse of the brown
    // shading.
    context.method_25294(_x + 4, _y, _x + 4 + length, _y + 1, 0xFF373737);
    context.method_25294(_x + 4, _y + 1, _x + 4 + length, _y + 12, 0xFF8B8B8B);
    context.method_25294(_x + 4, _y + 12, _x + 4 + length, _y + 13, 0xFFFFFFFF);

    RenderSystem.setShader(class_757::method_34542);
    RenderSystem.setShaderTexture(0, GRAY_RIGHT);
    context.method_25290(GRAY_RIGHT, _x + 4 + length, _y,0f, 0f, 4, 13, 4, 13);

    boolean isHovering = mouseX >= _x && mouseX <= _x + length + 6 && mouseY >= _y && mouseY <= _y + 11;
    // java.awt.Color.hashCode returns the packed ARGB value, so hovering gives opaque red text.
    int color = isHovering ? Color.RED.hashCode() : 0x404040;
    // The click opens the warning page: needsJob stays false, so the render override switches to
    // resignUI.
    this.method_37063(new InvisibleHoverButton(_x + 3, _y + 1, length, 11, () -> {
      resignScreen = true;
      clearScreen();
    }));
    context.method_51439(field_22793, class_2561.method_43470(text), _x + 4,_y + 3, color, false);
  }

  private void resignUI(class_332 context, int mouseX, int mouseY) {
    // For example, timeElapsed 30 gives "42 remaining"; at 72 or more the no-fee text replaces the
    // fee lines.
    int timeRemaining = 72 - SyncData.timeElapsed;
    String time = timeRemaining + " remaining";
    if (SyncData.timeElapsed < 72) {
      String warning_i = "you are required to";
      String warning_ii = "pay a fee 20K";
      // These rows are text only, because extra 0 registers no click handler and the empty
      // contents add no tooltip.
      brownConfirmationButton(context, warning_i, "", 11, 23, 0, mouseX, mouseY, Color.darkGray, 0);
      brownConfirmationButton(context, warning_ii, "", 11, 37, 0, mouseX, mouseY, Color.darkGray, 0);
      brownConfirmationButton(context, time, "", 11, 52, 0, mouseX, mouseY, Color.darkGray, 0);
    } else {
      String content_i = "You have surpassed";
      String content_ii = "72 hours no fee required";
      brownConfirmationButton(context, content_i, "", 11, 23, 0, mouseX, mouseY, Color.darkGray, 0);
      brownConfirmationButton(context, content_ii, "", 11, 37, 0, mouseX, mouseY, Color.darkGray, 0);
    }

    // Quit (extra 3) and back (extra 4) sit on row 106, at the same positions as Accept and Back
    // on the contract page.
    brownConfirmationButton(context, "QUIT job", "", 11, 106, 3, mouseX, mouseY, Color.RED, 0);
    brownConfirmationButton(context, "back", "", 115, 106, 4, mouseX, mouseY, Color.GREEN, 0);
  }

  private void hoverCheck(class_332 context, String content, boolean isHovering, int mouseX, int mouseY) {
    if (isHovering) {
      context.method_51438(field_22793, class_2561.method_43470(content), mouseX, mouseY);
    }
  }

  /**
   * Registers an invisible button over the label; its click stores the job id, calls clearScreen
   * and then sets jobConfirm, so the next render shows the contract.
   */
  private void jobSelectionChecks(boolean init, int _x, int _y, int length, int extra) {
    this.method_37063(new InvisibleHoverButton(_x + 3, _y + 1, length, 11, () -> {
      selectedJob = extra;
      clearScreen();
      jobConfirm = true;
    }));
  }

  /**
   * Five text rows form the contract, followed by Accept (extra 1) and Back (extra 2); job is
   * passed through so that Accept can send it.
   */
  private void jobConfirmation(class_332 context, String text, int mouseX, int mouseY, int job) {
    if(!initButton){
      initButton = true;
    }
    String contract_i = "By accepting " + text;
    String contract_ii = "class you are aware you ";
    String contract_iii = "will NOT be able to quit  ";
    String contract_iv = "your job for 72 hours";
    String contract_v = "without paying a fee.";
    brownConfirmationButton(context, contract_i, "", 11, 23, 0, mouseX, mouseY, Color.darkGray, job);
    brownConfirmationButton(context, contract_ii, "", 11, 37, 0, mouseX, mouseY, Color.darkGray, job);
    brownConfirmationButton(context, contract_iii, "", 11, 51, 0, mouseX, mouseY, Color.darkGray, job);
    brownConfirmationButton(context, contract_iv, "", 11, 65, 0, mouseX, mouseY, Color.darkGray, job);
    brownConfirmationButton(context, contract_v, "", 11, 79, 0, mouseX, mouseY, Color.darkGray, job);

    brownConfirmationButton(context, "Accept", "", 11, 106, 1, mouseX, mouseY, Color.GREEN, job);
    brownConfirmationButton(context, "Back", "", 115, 106, 2, mouseX, mouseY, Color.RED, job);
  }

  // extra: 1 = accept job, 2 = back from contract, 3 = quit job, 4 = back from resign screen
  private void brownConfirmationButton(class_332 context, String text, String contents, int x, int y, int extra, int mouseX, int mouseY, Color hoverColor, int job) {
    int _x = field_2776 + x;
    int _y = field_2800 + y;
    int total = 0;
    int exclude = 0;
    for(int i = 0; i<text.length(); i++){
      if(text.charAt(i) == 'f'){
        total += 4;
        exclude ++;
      } else if(text.charAt(i) == 'i'){
        total += 1;
        exclude ++;
      } else if(text.charAt(i) == 'l'){
        total += 1;
        exclude ++;
      } else if(text.charAt(i) == 't'){
        total += 3;
        exclude ++;
      } else if(text.charAt(i) == ' '){
        total += 2;
        exclude ++;
      }
    }
    int length = (text.length() - exclude)*5 + total + text.length() + 1;

    RenderSystem.setShader(class_757::method_34542);
    RenderSystem.setShaderTexture(0, BROWN_LEFT);
    context.method_25290(BROWN_LEFT, _x, _y,0f, 0f, 4, 13, 4, 13);
    context.method_25294(_x + 4, _y, _x + 4 + length, _y + 1, 0xFFE1CDA0);
    context.method_25294(_x + 4, _y + 1, _x + 4 + length, _y + 12, 0xFFA09071);
    context.method_25294(_x + 4, _y + 12, _x + 4 + length, _y + 13, 0xFF534D3B);

    RenderSystem.setShader(class_757::method_34542);
    RenderSystem.setShaderTexture(0, BROWN_RIGHT);
    context.method_25290(BROWN_RIGHT, _x + 4 + length, _y,0f, 0f, 4, 13, 4, 13);

    boolean isHovering = mouseX >= _x && mouseX <= _x + length + 6 && mouseY >= _y && mouseY <= _y + 11;
    // The text stays darkGray unless hovered, and then it takes the caller's hoverColor.
    int color = isHovering ? hoverColor.hashCode() : Color.darkGray.hashCode();

    // Only activeJob passes non-empty contents, so only that label shows a tooltip.
    if(isHovering && contents != ""){
      context.method_51438(field_22793, class_2561.method_43470(contents), mouseX, mouseY);
    }
    context.method_51439(field_22793, class_2561.method_43470(text), _x + 4,_y + 3, color, false);
    // extra picks the click action; 0 registers nothing, so plain text rows stay inert.
    if(extra == 1){
      this.method_37063(new InvisibleHoverButton(_x + 3, _y + 1, length, 11, () -> {
        // Accept sends the chosen job and a time payload of 1, then clears needsJob locally; the
        // tick override recomputes it from SyncData.job, so the list shows again while
        // SyncData.job is still 0.
        ClientPlayNetworking.send(new jobSyncPayload(job));
        ClientPlayNetworking.send(new timeSyncPayload(1));
        needsJob = false;
        clearScreen();
      }));
    } else if(extra == 2){
      this.method_37063(new InvisibleHoverButton(_x + 3, _y + 1, length, 11, () -> {
        jobConfirm = false;
        clearScreen();
      }));
    } else if(extra == 3){
      this.method_37063(new InvisibleHoverButton(_x + 3, _y + 1, length, 11, () -> {
        // Quitting resets the flags to the job list and sends job 0, and the 20000 balance charge
        // is sent only when timeElapsed is below 72, which matches the fee shown on the warning
        // page.
        needsJob = true;
        resignScreen = false;
        jobConfirm = false;
        ClientPlayNetworking.send(new jobSyncPayload(0));
        if (SyncData.timeElapsed < 72) {
          ClientPlayNetworking.send(new subtractBalancePayload(20000f));
        }
        clearScreen();
      }));
    } else if(extra == 4){
      this.method_37063(new InvisibleHoverButton(_x + 3, _y + 1, length, 11, () -> {
        jobConfirm = false;
        resignScreen = false;
        clearScreen();
      }));
    }
  }

  /**
   * Runs method_59840 and then method_37067; every click handler here ends with this call after
   * changing the page flags.
   */
  private void clearScreen() {
    this.method_59840();
    this.method_37067();
  }

  @Override
  protected void method_37432() {
    // Keeps needsJob tied to SyncData.job: a positive id shows the resign controls, and 0 or a
    // negative id shows the job list.
    super.method_37432();
    if(SyncData.job > 0){
      needsJob = false;
    } else {
      needsJob = true;
    }
  }

  @Override
  protected void method_2388(class_332 context, int mouseX, int mouseY) {
    // Both labels are placed relative to field_2776 and field_2800, with "Job Station" 145 to the
    // left of and 43 above that origin.
    context.method_51439(field_22793, class_2561.method_43470("Job Station"), field_2776 - 145, field_2800 - 43, 0x404040, false);
    context.method_51439(field_22793, class_2561.method_43470("Applied"), field_2776 - 145, field_2800 + 75, 0x404040, false);
  }

}
