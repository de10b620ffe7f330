/*
 * Wraps an optional icon set key and lists the known icon sets with their lowercase keys.
 * Sets.from resolves a string to an entry case-insensitively and falls back to DEFAULT, which the
 * outer companion sets to ICONSET_19.
 */
package de.zennetor.hpfoundation.modules.devices

import java.util.Locale

/**
 * The key is stored exactly as given and is not checked against Sets here.
 */
data class IconSet(val k: String?) {

  enum class Sets(val k: String) {
    ICONSET_1("iconset1"),
    ICONSET_2("iconset2"),
    ICONSET_4("iconset4"),
    ICONSET_5("iconset5"),
    ICONSET_6("iconset6"),
    ICONSET_7("iconset7"),
    ICONSET_8("iconset8"),
    ICONSET_9("iconset9"),
    ICONSET_10("iconset10"),
    ICONSET_11("iconset11"),
    ICONSET_12("iconset12"),
    ICONSET_13("iconset13"),
    ICONSET_14("iconset14"),
    ICONSET_15("iconset15"),
    ICONSET_16("iconset16"),
    ICONSET_17("iconset17"),
    ICONSET_18("iconset18"),
    ICONSET_19("iconset19"),
    ICONSET_20("iconset20"),
    ICONSET_21("iconset21"),
    ICONSET_22("iconset22"),
    ICONSET_23("iconset23"),
    ICONSET_24("iconset24"),
    ICONSET_25("iconset25"),
    ICONSET_26("iconset26"),
    ICONSET_27("iconset27"),
    ICONSET_28("iconset28"),
    ICONSET_30("iconset30"),
    ICONSET_31("iconset31"),
    ICONSET_32("iconset32"),
    ICONSET_33("iconset33"),
    ICONSET_34("iconset34"),
    ICONSET_35("iconset35"),
    ICONSET_36("iconset36"),
    ICONSET_37("iconset37"),
    ICONSET_38("iconset38"),
    ICONSET_39("iconset39"),
    ICONSET_40("iconset40"),
    ICONSET_HUE_BRIDGE("iconsethuebridge");

    companion object {
      fun from(value: String?): Sets {
        // Lowercasing with Locale.ROOT keeps the match independent of the device locale, so
        // "ICONSET7" matches ICONSET_7. A null value or an unlisted key such as "iconset3" yields
        // ICONSET_19.
        return Sets.values().firstOrNull { it.k == value?.lowercase(Locale.ROOT) } ?: DEFAULT
      }
    }
  }

  companion object {
    val DEFAULT = Sets.ICONSET_19
  }

}
