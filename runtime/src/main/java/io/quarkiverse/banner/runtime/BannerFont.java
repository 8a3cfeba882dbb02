/*
 * Gives each supported ASCII art font a constant that carries its font file name, and turns
 * user-supplied names back into constants. When the class is initialized, every constant is
 * indexed by its lowercased file name. Lookups through fromName therefore ignore case and
 * surrounding whitespace, while fileName() still returns the name with its original casing. The
 * index is filled once from values() and never changes afterwards, so adding a font only needs a
 * new constant whose file name is not already used in any casing.
 */
package io.quarkiverse.banner.runtime;

import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Enum of all available ASCII art fonts.
 * Each constant carries its font file name, which is also the lookup key
 * used by {@link #fromName(String)}; 'standard' is the default font.
 */
public enum BannerFont {

    /**
     * Java identifiers cannot begin with a digit, so file names that start with one get an F_
     * prefix, and characters such as '-' become '_' in the constant name. The string argument
     * always keeps the exact file name.
     */
    F_1ROW("1row"),
    F_3_D("3-d"),
    F_3D_DIAGONAL("3d_diagonal"),
    F_3X5("3x5"),
    F_4MAX("4max"),
    F_5LINEOBLIQUE("5lineoblique"),
    /**
     * A few file names carry uppercase letters, such as "B1FF" and "banner3-D". The lookup index
     * lowercases them, so fromName("b1ff") and fromName("BANNER3-d") both still resolve, while
     * fileName() keeps the casing written here.
     */
    B1FF("B1FF"),
    DANC4("DANC4"),
    ICL_1900("ICL-1900"),
    ACROBATIC("acrobatic"),
    ALLIGATOR("alligator"),
    ALLIGATOR2("alligator2"),
    ALPHA("alpha"),
    ALPHABET("alphabet"),
    AMC3LINE("amc3line"),
    AMC3LIV1("amc3liv1"),
    AMCAAA01("amcaaa01"),
    AMCNEKO("amcneko"),
    AMCRAZO2("amcrazo2"),
    AMCRAZOR("amcrazor"),
    AMCSLASH("amcslash"),
    AMCSLDER("amcslder"),
    AMCTHIN("amcthin"),
    AMCTUBES("amctubes"),
    AMCUN1("amcun1"),
    ARROWS("arrows"),
    ASCII_NEW_ROMAN("ascii_new_roman"),
    AVATAR("avatar"),
    BANNER3("banner3"),
    BANNER3_D("banner3-D"),
    BANNER4("banner4"),
    BARBWIRE("barbwire"),
    BASIC("basic"),
    BEAR("bear"),
    BELL("bell"),
    BENJAMIN("benjamin"),
    BIG("big"),
    BIGCHIEF("bigchief"),
    BIGFIG("bigfig"),
    BINARY("binary"),
    BLOCK("block"),
    BLOCKS("blocks"),
    BOLGER("bolger"),
    BRACED("braced"),
    BRIGHT("bright"),
    BROADWAY("broadway"),
    BUBBLE("bubble"),
    BULBHEAD("bulbhead"),
    CALGPHY2("calgphy2"),
    CALIGRAPHY("caligraphy"),
    CARDS("cards"),
    CATWALK("catwalk"),
    CHISELED("chiseled"),
    CHUNKY("chunky"),
    COINSTAK("coinstak"),
    COLA("cola"),
    COLOSSAL("colossal"),
    COMPUTER("computer"),
    CONTESSA("contessa"),
    CONTRAST("contrast"),
    COSMIC("cosmic"),
    COSMIKE("cosmike"),
    CRAWFORD("crawford"),
    CRAZY("crazy"),
    CRICKET("cricket"),
    CYBERLARGE("cyberlarge"),
    CYBERMEDIUM("cybermedium"),
    CYBERSMALL("cybersmall"),
    CYGNET("cygnet"),
    DANCINGFONT("dancingfont"),
    DECIMAL("decimal"),
    DEFLEPPARD("defleppard"),
    DIAMOND("diamond"),
    DIETCOLA("dietcola"),
    DIGITAL("digital"),
    DOH("doh"),
    DOOM("doom"),
    DOSREBEL("dosrebel"),
    DOTMATRIX("dotmatrix"),
    DOUBLE("double"),
    DOUBLESHORTS("doubleshorts"),
    DRPEPPER("drpepper"),
    DWHISTLED("dwhistled"),
    EFTICHESS("eftichess"),
    EFTIFONT("eftifont"),
    EFTIPITI("eftipiti"),
    EFTIROBOT("eftirobot"),
    EFTITALIC("eftitalic"),
    EFTIWALL("eftiwall"),
    EFTIWATER("eftiwater"),
    EPIC("epic"),
    FENDER("fender"),
    FIRE_FONT_K("fire_font-k"),
    FIRE_FONT_S("fire_font-s"),
    FLIPPED("flipped"),
    FLOWERPOWER("flowerpower"),
    FOURTOPS("fourtops"),
    FRAKTUR("fraktur"),
    FUNFACE("funface"),
    FUNFACES("funfaces"),
    FUZZY("fuzzy"),
    GEORGI16("georgi16"),
    GHOST("ghost"),
    GHOULISH("ghoulish"),
    GLENYN("glenyn"),
    GOOFY("goofy"),
    GOTHIC("gothic"),
    GRADIENT("gradient"),
    GRAFFITI("graffiti"),
    HENRY3D("henry3d"),
    HEX("hex"),
    HIEROGLYPHS("hieroglyphs"),
    HOLLYWOOD("hollywood"),
    HORIZONTALLEFT("horizontalleft"),
    HORIZONTALRIGHT("horizontalright"),
    IMPOSSIBLE("impossible"),
    INVITA("invita"),
    ISOMETRIC1("isometric1"),
    ISOMETRIC2("isometric2"),
    ISOMETRIC3("isometric3"),
    ISOMETRIC4("isometric4"),
    ITALIC("italic"),
    JAZMINE("jazmine"),
    JERUSALEM("jerusalem"),
    KATAKANA("katakana"),
    KBAN("kban"),
    KEYBOARD("keyboard"),
    KNOB("knob"),
    KONTO("konto"),
    KONTOSLANT("kontoslant"),
    LARRY3D("larry3d"),
    LCD("lcd"),
    LEAN("lean"),
    LETTERS("letters"),
    LILDEVIL("lildevil"),
    LINEBLOCKS("lineblocks"),
    LINUX("linux"),
    LOCKERGNOME("lockergnome"),
    MADRID("madrid"),
    MARQUEE("marquee"),
    MERLIN1("merlin1"),
    MERLIN2("merlin2"),
    MIKE("mike"),
    MINI("mini"),
    MIRROR("mirror"),
    MORSE("morse"),
    MORSE2("morse2"),
    MOSCOW("moscow"),
    MSHEBREW210("mshebrew210"),
    MUZZLE("muzzle"),
    NANCYJ("nancyj"),
    NANCYJ_FANCY("nancyj-fancy"),
    NANCYJ_IMPROVED("nancyj-improved"),
    NANCYJ_UNDERLINED("nancyj-underlined"),
    NIPPLES("nipples"),
    NSCRIPT("nscript"),
    NTGREEK("ntgreek"),
    NVSCRIPT("nvscript"),
    O8("o8"),
    OCTAL("octal"),
    OGRE("ogre"),
    OLDBANNER("oldbanner"),
    OS2("os2"),
    PAWP("pawp"),
    PEAKS("peaks"),
    PEAKSSLANT("peaksslant"),
    PEBBLES("pebbles"),
    PEPPER("pepper"),
    POISON("poison"),
    PUFFY("puffy"),
    PUZZLE("puzzle"),
    RAMMSTEIN("rammstein"),
    RECTANGLES("rectangles"),
    RED_PHOENIX("red_phoenix"),
    RELIEF("relief"),
    RELIEF2("relief2"),
    REVERSE("reverse"),
    ROMAN("roman"),
    ROT13("rot13"),
    ROTATED("rotated"),
    ROUNDED("rounded"),
    ROWANCAP("rowancap"),
    ROZZO("rozzo"),
    RUNIC("runic"),
    RUNYC("runyc"),
    S_RELIEF("s-relief"),
    SANTACLARA("santaclara"),
    SBLOOD("sblood"),
    SCRIPT("script"),
    SERIFCAP("serifcap"),
    SHADOW("shadow"),
    SHIMROD("shimrod"),
    SHORT("short"),
    SLANT("slant"),
    SLIDE("slide"),
    SLSCRIPT("slscript"),
    SMALL("small"),
    SMALLCAPS("smallcaps"),
    SMISOME1("smisome1"),
    SMKEYBOARD("smkeyboard"),
    SMPOISON("smpoison"),
    SMSCRIPT("smscript"),
    SMSHADOW("smshadow"),
    SMSLANT("smslant"),
    SMTENGWAR("smtengwar"),
    SOFT("soft"),
    SPEED("speed"),
    SPLIFF("spliff"),
    STACEY("stacey"),
    STAMPATE("stampate"),
    STAMPATELLO("stampatello"),
    /**
     * fromName("standard") resolves to this constant, and "standard" is the value BannerConfig
     * uses as the default for font().
     */
    STANDARD("standard"),
    STARSTRIPS("starstrips"),
    STARWARS("starwars"),
    STELLAR("stellar"),
    STOP("stop"),
    STRAIGHT("straight"),
    SUB_ZERO("sub-zero"),
    SWAMPLAND("swampland"),
    SWAN("swan"),
    TANJA("tanja"),
    TENGWAR("tengwar"),
    TERM("term"),
    TEST1("test1"),
    THICK("thick"),
    THIN("thin"),
    THREEPOINT("threepoint"),
    TICKS("ticks"),
    TICKSSLANT("ticksslant"),
    TILES("tiles"),
    TINKER_TOY("tinker-toy"),
    TOMBSTONE("tombstone"),
    TRAIN("train"),
    TREK("trek"),
    TSALAGI("tsalagi"),
    TUBULAR("tubular"),
    TWISTED("twisted"),
    TWOPOINT("twopoint"),
    UNIVERS("univers"),
    USAFLAG("usaflag"),
    VARSITY("varsity"),
    WAVY("wavy"),
    WEIRD("weird"),
    WETLETTER("wetletter"),
    WHIMSY("whimsy"),
    WOW("wow");

    /**
     * Enum constants are created before this static field, so values() already returns all of them
     * at this point. toUnmodifiableMap throws IllegalStateException on a repeated key. Two file
     * names that differ only in case, for example "Foo" and "foo", would therefore make class
     * initialization fail with an ExceptionInInitializerError on first use of the enum.
     */
    private static final Map<String, BannerFont> BY_NAME = Stream.of(values())
            .collect(Collectors.toUnmodifiableMap(f -> f.fileName.toLowerCase(Locale.ROOT), f -> f));

    /**
     * Stored with the casing passed to the constructor; only the index key built from it is
     * lowercased.
     */
    private final String fileName;

    BannerFont(String fileName) {
        this.fileName = fileName;
    }

    /** Font file name. */
    public String fileName() {
        // Returns the exact constructor argument, for example "banner3-D" for BANNER3_D, not the
        // lowercased lookup key.
        return fileName;
    }

    /** Lookup a font by its file name (case-insensitive). Returns null if not found. */
    public static BannerFont fromName(String name) {
        // A null name returns null rather than throwing. Otherwise the name is trimmed and
        // lowercased with Locale.ROOT, so the match does not depend on the JVM's default locale.
        // For example, " Banner3-D " becomes "banner3-d" and yields BANNER3_D. A name with no
        // matching key also returns null, so callers must handle null in both cases.
        return name == null ? null : BY_NAME.get(name.trim().toLowerCase(Locale.ROOT));
    }
}
