package net.jalvovel.jalvovel.data;

import net.jalvovel.jalvovel.R;

/**
 * The languages a trainer can list, by the id the server sends (a two-letter code), with the
 * label shown on the profile.
 */
public enum Langs {
    /**
     * Each constant's name equals its id, yet lookups go through getById.
     */
    en("en", R.string.lang_en),
    de("de", R.string.lang_de),
    es("es", R.string.lang_es),
    fr("fr", R.string.lang_fr),
    it("it", R.string.lang_it),
    ru("ru", R.string.lang_ru);

    private final String id;
    private final int labelResId;

    Langs(String id, int labelResId) {
        this.id = id;
        this.labelResId = labelResId;
    }

    public final String getId() {
        return id;
    }

    public final int getLabelResId() {
        return labelResId;
    }

    /** The language with this id, or null for an unknown one. */
    public static Langs getById(String id) {
        for (Langs lang : values()) {
            // Exact, case-sensitive match: "EN" or null returns null.
            if (lang.id.equals(id)) {
                return lang;
            }
        }
        return null;
    }
}
