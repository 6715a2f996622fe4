/*
 * Builds item records that pair a name, a picture resource and a group number with a sound loaded
 * into one of eleven shared pools held as static fields of MainActivity. addToGroup is the entry
 * point. It picks an item list by group number and adds a newly built clip to it. The clip's
 * constructor then picks a pool by that same number and loads the raw sound whose string resource
 * text equals the given name. The group number therefore ties together three things kept in
 * MainActivity: the list a clip lives in, the pool its soundId belongs to, and the set of names it
 * can match. Each pool field must already hold a pool before any clip of its group is built,
 * because load is called on it directly.
 */
package com.valdelia.firstcolorsforbaby;

import android.content.Context;

/**
 * Each instance is a small holder whose construction has a side effect: building one adds a sample
 * to a shared pool. Creating clips is therefore not free, and creating the same clip twice loads
 * its sound twice.
 */
public class SoundClip {
    /**
     * The constructor compares this name once against string resource text, using String.equals,
     * which is exact and case-sensitive. The caller must pass the text as the current resources
     * return it. A name with different case, spacing or language matches nothing and loads no
     * sound. Assigning a new name later does not reload or change the sound.
     */
    public String name;
    /**
     * The item's picture, a drawable resource. Stored as given and never checked or used here.
     */
    int image;
    /**
     * This is the ID returned by the pool's load. It is only valid for the pool of this clip's
     * group, so it must be played through that same pool.
     */
    int soundId;
    /**
     * Values 1 through 11 each select one pool in the constructor and one list in addToGroup. Any
     * other value, including 0 or a negative number, is stored as given but selects no pool, so no
     * sound is loaded.
     */
    int group;

    // Loads the sound matching the item name into its group's SoundPool; unknown names leave soundId at 0.
    public SoundClip(String Name, int Image, int Group, Context mContext) {
        // The fields are set before any lookup. A clip whose name matches no entry, or whose group
        // is out of range, still keeps its given name, image and group.
        this.name = Name;
        this.image = Image;
        // The group is stored even when it is outside 1 to 11, so reading this field alone does
        // not prove that the clip has a loaded sound.
        this.group = Group;

        // Group 1 uses blackSounds. The load call returns at once while decoding carries on, so
        // a play issued right after construction may not sound yet.
        if (Group == 1) {
            // Each test in every chain fetches its string resource again through
            // getResources().getString. A name matching the ninth entry here, sunglasses, costs
            // nine lookups before its load runs. As an example, a Name equal to the text of
            // R.string.crow fails the first two tests and matches the third, so soundId takes
            // blackSounds' ID for R.raw.crow and the remaining tests are skipped. Because equals
            // is called on Name, a null Name throws a NullPointerException for any group from 1 to
            // 11.
            if (Name.equals(mContext.getResources().getString(R.string.blackboard))) soundId = MainActivity.blackSounds.load(mContext, R.raw.blackboard, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.car))) soundId = MainActivity.blackSounds.load(mContext, R.raw.car, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.crow))) soundId = MainActivity.blackSounds.load(mContext, R.raw.crow, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.fryingpan))) soundId = MainActivity.blackSounds.load(mContext, R.raw.frying_pan, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.kitten))) soundId = MainActivity.blackSounds.load(mContext, R.raw.kitten, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.night))) soundId = MainActivity.blackSounds.load(mContext, R.raw.night, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.piano))) soundId = MainActivity.blackSounds.load(mContext, R.raw.piano, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.seal))) soundId = MainActivity.blackSounds.load(mContext, R.raw.seal, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.sunglasses))) soundId = MainActivity.blackSounds.load(mContext, R.raw.sunglasses, 1);
        }
        else if (Group == 2) {
            // Group 2 uses blueSounds. In every branch the first matching name wins, and at
            // most one load runs per clip.
            if (Name.equals(mContext.getResources().getString(R.string.backpack))) soundId = MainActivity.blueSounds.load(mContext, R.raw.backpack, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.balloon))) soundId = MainActivity.blueSounds.load(mContext, R.raw.balloon, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.blueberry))) soundId = MainActivity.blueSounds.load(mContext, R.raw.blueberry, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.bowl))) soundId = MainActivity.blueSounds.load(mContext, R.raw.bowl, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.budgerigar))) soundId = MainActivity.blueSounds.load(mContext, R.raw.budgerigar, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.butterfly))) soundId = MainActivity.blueSounds.load(mContext, R.raw.butterfly, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.jeans))) soundId = MainActivity.blueSounds.load(mContext, R.raw.jeans, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.sea))) soundId = MainActivity.blueSounds.load(mContext, R.raw.sea, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.sippycup))) soundId = MainActivity.blueSounds.load(mContext, R.raw.sippy_cup, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.sky))) soundId = MainActivity.blueSounds.load(mContext, R.raw.sky, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.tshirt))) soundId = MainActivity.blueSounds.load(mContext, R.raw.tshirt, 1);
        }
        else if (Group == 3) {
            // Group 3 uses whiteSounds. A name listed under a different group loads nothing
            // here, because only this group's branch is checked.
            if (Name.equals(mContext.getResources().getString(R.string.daisy))) soundId = MainActivity.whiteSounds.load(mContext, R.raw.daisy, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.duck))) soundId = MainActivity.whiteSounds.load(mContext, R.raw.duck, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.egg))) soundId = MainActivity.whiteSounds.load(mContext, R.raw.egg, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.garlic))) soundId = MainActivity.whiteSounds.load(mContext, R.raw.garlic, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.lamb))) soundId = MainActivity.whiteSounds.load(mContext, R.raw.lamb, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.milk))) soundId = MainActivity.whiteSounds.load(mContext, R.raw.milk, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.van))) soundId = MainActivity.whiteSounds.load(mContext, R.raw.van, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.plate))) soundId = MainActivity.whiteSounds.load(mContext, R.raw.plate, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.polarbear))) soundId = MainActivity.whiteSounds.load(mContext, R.raw.polar_bear, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.sailboat))) soundId = MainActivity.whiteSounds.load(mContext, R.raw.sailboat, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.snow))) soundId = MainActivity.whiteSounds.load(mContext, R.raw.snow, 1);
        }
        else if (Group == 4) {
            // Group 4 uses orangeSounds. The string resource and the raw resource on each line
            // must name the same item, or the wrong sound plays.
            if (Name.equals(mContext.getResources().getString(R.string.basketball))) soundId = MainActivity.orangeSounds.load(mContext, R.raw.basketball, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.carrot))) soundId = MainActivity.orangeSounds.load(mContext, R.raw.carrot, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.clownfish))) soundId = MainActivity.orangeSounds.load(mContext, R.raw.clownfish, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.garbagetruck))) soundId = MainActivity.orangeSounds.load(mContext, R.raw.garbage_truck, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.hat))) soundId = MainActivity.orangeSounds.load(mContext, R.raw.hat, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.orange))) soundId = MainActivity.orangeSounds.load(mContext, R.raw.orange, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.pumpkin))) soundId = MainActivity.orangeSounds.load(mContext, R.raw.pumpkin, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.scissors))) soundId = MainActivity.orangeSounds.load(mContext, R.raw.scissors, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.squirrel))) soundId = MainActivity.orangeSounds.load(mContext, R.raw.squirrel, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.yarn))) soundId = MainActivity.orangeSounds.load(mContext, R.raw.yarn, 1);
        }
        else if (Group == 5) {
            // Group 5 uses redSounds. Every line passes 1 as the load priority.
            if (Name.equals(mContext.getResources().getString(R.string.apple))) soundId = MainActivity.redSounds.load(mContext, R.raw.apple, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.clock))) soundId = MainActivity.redSounds.load(mContext, R.raw.clock, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.firetruck))) soundId = MainActivity.redSounds.load(mContext, R.raw.fire_truck, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.ladybug))) soundId = MainActivity.redSounds.load(mContext, R.raw.ladybug, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.cup))) soundId = MainActivity.redSounds.load(mContext, R.raw.cup, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.rose))) soundId = MainActivity.redSounds.load(mContext, R.raw.rose, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.shoes))) soundId = MainActivity.redSounds.load(mContext, R.raw.shoes, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.strawberry))) soundId = MainActivity.redSounds.load(mContext, R.raw.strawberry, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.telephone))) soundId = MainActivity.redSounds.load(mContext, R.raw.telephone, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.tomato))) soundId = MainActivity.redSounds.load(mContext, R.raw.tomato, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.umbrella))) soundId = MainActivity.redSounds.load(mContext, R.raw.umbrella, 1);
        }
        else if (Group == 6) {
            // Group 6 uses purpleSounds. Each clip built here adds one more loaded sample to
            // this pool, even if the same name was loaded before.
            if (Name.equals(mContext.getResources().getString(R.string.coat))) soundId = MainActivity.purpleSounds.load(mContext, R.raw.coat, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.crayons))) soundId = MainActivity.purpleSounds.load(mContext, R.raw.crayons, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.dress))) soundId = MainActivity.purpleSounds.load(mContext, R.raw.dress, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.eggplant))) soundId = MainActivity.purpleSounds.load(mContext, R.raw.eggplant, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.grape))) soundId = MainActivity.purpleSounds.load(mContext, R.raw.grape, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.lilac))) soundId = MainActivity.purpleSounds.load(mContext, R.raw.lilac, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.onion))) soundId = MainActivity.purpleSounds.load(mContext, R.raw.onion, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.rainboots))) soundId = MainActivity.purpleSounds.load(mContext, R.raw.rain_boots, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.socks))) soundId = MainActivity.purpleSounds.load(mContext, R.raw.socks, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.toy))) soundId = MainActivity.purpleSounds.load(mContext, R.raw.toy, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.violet))) soundId = MainActivity.purpleSounds.load(mContext, R.raw.violet, 1);
        }
        else if (Group == 7) {
            // Group 7 uses brownSounds. This branch has 12 entries, the most of any group
            // besides yellow and numbers.
            if (Name.equals(mContext.getResources().getString(R.string.chocolate))) soundId = MainActivity.brownSounds.load(mContext, R.raw.chocolate, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.coconut))) soundId = MainActivity.brownSounds.load(mContext, R.raw.coconut, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.cookie))) soundId = MainActivity.brownSounds.load(mContext, R.raw.cookie, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.cupcake))) soundId = MainActivity.brownSounds.load(mContext, R.raw.cupcake, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.guitar))) soundId = MainActivity.brownSounds.load(mContext, R.raw.guitar, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.horse))) soundId = MainActivity.brownSounds.load(mContext, R.raw.horse, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.icecream))) soundId = MainActivity.brownSounds.load(mContext, R.raw.ice_cream, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.log))) soundId = MainActivity.brownSounds.load(mContext, R.raw.log, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.peanut))) soundId = MainActivity.brownSounds.load(mContext, R.raw.peanut, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.snail))) soundId = MainActivity.brownSounds.load(mContext, R.raw.snail, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.teddy))) soundId = MainActivity.brownSounds.load(mContext, R.raw.teddy, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.walnut))) soundId = MainActivity.brownSounds.load(mContext, R.raw.walnut, 1);
        }
        else if (Group == 8) {
            // Group 8 uses yellowSounds. Adding an item here needs a matching string resource,
            // a raw resource and an entry in this chain.
            if (Name.equals(mContext.getResources().getString(R.string.banana))) soundId = MainActivity.yellowSounds.load(mContext, R.raw.banana, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.blocks))) soundId = MainActivity.yellowSounds.load(mContext, R.raw.blocks, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.bucket))) soundId = MainActivity.yellowSounds.load(mContext, R.raw.bucket, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.chair))) soundId = MainActivity.yellowSounds.load(mContext, R.raw.chair, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.cheese))) soundId = MainActivity.yellowSounds.load(mContext, R.raw.cheese, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.chick))) soundId = MainActivity.yellowSounds.load(mContext, R.raw.chick, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.corn))) soundId = MainActivity.yellowSounds.load(mContext, R.raw.corn, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.dumptruck))) soundId = MainActivity.yellowSounds.load(mContext, R.raw.dump_truck, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.lemon))) soundId = MainActivity.yellowSounds.load(mContext, R.raw.lemon, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.raincoat))) soundId = MainActivity.yellowSounds.load(mContext, R.raw.raincoat, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.taxi))) soundId = MainActivity.yellowSounds.load(mContext, R.raw.taxi, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.tulip))) soundId = MainActivity.yellowSounds.load(mContext, R.raw.tulip, 1);
        }
        else if (Group == 9) {
            // Group 9 uses numberSounds, with one sound per number from one to twelve.
            if (Name.equals(mContext.getResources().getString(R.string.one))) soundId = MainActivity.numberSounds.load(mContext, R.raw.one, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.two))) soundId = MainActivity.numberSounds.load(mContext, R.raw.two, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.three))) soundId = MainActivity.numberSounds.load(mContext, R.raw.three, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.four))) soundId = MainActivity.numberSounds.load(mContext, R.raw.four, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.five))) soundId = MainActivity.numberSounds.load(mContext, R.raw.five, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.six))) soundId = MainActivity.numberSounds.load(mContext, R.raw.six, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.seven))) soundId = MainActivity.numberSounds.load(mContext, R.raw.seven, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.eight))) soundId = MainActivity.numberSounds.load(mContext, R.raw.eight, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.nine))) soundId = MainActivity.numberSounds.load(mContext, R.raw.nine, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.ten))) soundId = MainActivity.numberSounds.load(mContext, R.raw.ten, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.eleven))) soundId = MainActivity.numberSounds.load(mContext, R.raw.eleven, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.twelve))) soundId = MainActivity.numberSounds.load(mContext, R.raw.twelve, 1);
        }
        else if (Group == 10) {
            // Group 10 uses greenSounds. Note that green is 10, not next to blue or yellow, so
            // the numbering is not in colour order.
            if (Name.equals(mContext.getResources().getString(R.string.broccoli))) soundId = MainActivity.greenSounds.load(mContext, R.raw.broccoli, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.cucumber))) soundId = MainActivity.greenSounds.load(mContext, R.raw.cucumber, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.cushion))) soundId = MainActivity.greenSounds.load(mContext, R.raw.cushion, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.frog))) soundId = MainActivity.greenSounds.load(mContext, R.raw.frog, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.gloves))) soundId = MainActivity.greenSounds.load(mContext, R.raw.gloves, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.leaf))) soundId = MainActivity.greenSounds.load(mContext, R.raw.leaf, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.lettuce))) soundId = MainActivity.greenSounds.load(mContext, R.raw.lettuce, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.pear))) soundId = MainActivity.greenSounds.load(mContext, R.raw.pear, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.table))) soundId = MainActivity.greenSounds.load(mContext, R.raw.table, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.tractor))) soundId = MainActivity.greenSounds.load(mContext, R.raw.tractor, 1);
        }
        else if (Group == 11) {
            // Group 11 uses shapeSounds. It is the last group, and any higher value falls
            // through with no load.
            if (Name.equals(mContext.getResources().getString(R.string.circle))) soundId = MainActivity.shapeSounds.load(mContext, R.raw.circle, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.heart))) soundId = MainActivity.shapeSounds.load(mContext, R.raw.heart, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.oval))) soundId = MainActivity.shapeSounds.load(mContext, R.raw.oval, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.rectangle))) soundId = MainActivity.shapeSounds.load(mContext, R.raw.rectangle, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.rhombus))) soundId = MainActivity.shapeSounds.load(mContext, R.raw.rhombus, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.square))) soundId = MainActivity.shapeSounds.load(mContext, R.raw.square, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.star))) soundId = MainActivity.shapeSounds.load(mContext, R.raw.star, 1);
            else if (Name.equals(mContext.getResources().getString(R.string.triangle))) soundId = MainActivity.shapeSounds.load(mContext, R.raw.triangle, 1);
        }
    }

    /**
     * Builds a clip and adds it to a list in one step, so the caller gets nothing back and reaches
     * the clip only through the chosen list. The constructor runs inside each branch, so a group
     * outside 1 to 11 builds no clip, loads nothing and adds nothing, with no error raised.
     * Calling this twice with the same arguments adds two clips and loads the sound twice. A name
     * that matches no entry in its group still produces a clip, and that clip keeps soundId 0.
     * mContext is only passed on to the constructor, which uses it for resource lookups and loads.
     */
    public static void addToGroup(String name, int image, int group, Context mContext) {
        // The group numbers here must match the ones in the constructor. For example, group 4 must
        // reach both orangeSounds and orangeItems, or a list would hold IDs from another pool.
        if (group == 1) {
            // Group 1 clips go to blackItems, so every ID in that list comes from blackSounds. The
            // constructor's chain for this group recognises nine names, from blackboard to
            // sunglasses. Any other name is still added here, but with soundId 0.
            MainActivity.blackItems.add(new SoundClip(name, image, group, mContext));
        }
        else if (group == 2) {
            // Group 2 clips go to blueItems and hold IDs from blueSounds. Eleven names are
            // recognised for this group, so a twelfth blue item needs a new entry in the
            // constructor chain before it can sound.
            MainActivity.blueItems.add(new SoundClip(name, image, group, mContext));
        }
        else if (group == 3) {
            // Group 3 clips go to whiteItems and hold IDs from whiteSounds. The chain for this
            // group has eleven entries. Its order is not alphabetical (van comes before plate),
            // but order only affects how many lookups run, because each name appears once.
            MainActivity.whiteItems.add(new SoundClip(name, image, group, mContext));
        }
        else if (group == 4) {
            // Group 4 clips go to orangeItems and hold IDs from orangeSounds. The chain for this
            // group has ten entries, including the item named orange, whose string resource is
            // compared like any other.
            MainActivity.orangeItems.add(new SoundClip(name, image, group, mContext));
        }
        else if (group == 5) {
            // Group 5 clips go to redItems and hold IDs from redSounds. The chain for this group
            // has eleven entries. A red item with a name from another group, such as banana, is
            // added here with soundId 0.
            MainActivity.redItems.add(new SoundClip(name, image, group, mContext));
        }
        else if (group == 6) {
            // Group 6 clips go to purpleItems and hold IDs from purpleSounds. The chain for this
            // group has eleven entries, from coat to violet.
            MainActivity.purpleItems.add(new SoundClip(name, image, group, mContext));
        }
        else if (group == 7) {
            // Group 7 clips go to brownItems and hold IDs from brownSounds. The chain for this
            // group has twelve entries, from chocolate to walnut, so a name near its end, such as
            // walnut, takes twelve resource lookups.
            MainActivity.brownItems.add(new SoundClip(name, image, group, mContext));
        }
        else if (group == 8) {
            // Group 8 clips go to yellowItems and hold IDs from yellowSounds. The chain for this
            // group has twelve entries, from banana to tulip.
            MainActivity.yellowItems.add(new SoundClip(name, image, group, mContext));
        }
        else if (group == 9) {
            // Group 9 is the only group that does not hold coloured objects. Its clips go to
            // numberItems and hold IDs from numberSounds, and they match the spelled-out names one
            // to twelve. A digit string such as "3" matches only if the string resource text is
            // exactly that.
            MainActivity.numberItems.add(new SoundClip(name, image, group, mContext));
        }
        else if (group == 10) {
            // Group 10 clips go to greenItems and hold IDs from greenSounds. The chain for this
            // group has ten entries, from broccoli to tractor.
            MainActivity.greenItems.add(new SoundClip(name, image, group, mContext));
        }
        else if (group == 11) {
            // Group 11 clips go to shapeItems and hold IDs from shapeSounds. This chain has eight
            // entries, the fewest of any group, and this is the last branch: a group above 11
            // falls through here without adding a clip.
            MainActivity.shapeItems.add(new SoundClip(name, image, group, mContext));
        }
    }
}
