package com.valdelia.firstcolorsforbaby;

import android.content.Context;

/**
 * One clip per item. The item's sound is loaded into the SoundPool that belongs to its group, and
 * the list in MainActivity holds the clip object.
 */
public class SoundClip {
    /**
     * This is kept exactly as passed in. Within each group it selects which resource gets loaded.
     */
    public String Name;
    /**
     * Stored as given and never checked or used here. Callers decide what it indexes.
     */
    int Position;
    /**
     * This is the ID returned by the pool's load. It is only valid for the pool of this clip's
     * Group, so it must be played through that same pool.
     */
    int SoundId;
    /**
     * Valid values are 1 to 11. Each number fixes both the SoundPool picked below and the list
     * picked in addToGroup, so the two mappings must stay in step.
     */
    int Group;

    // Loads the sound matching the item name into its group's SoundPool; unknown names leave SoundId at 0.
    public SoundClip(String Name, int Position, int Group, Context mContext) {
        this.Name = Name;
        this.Position = Position;
        this.Group = Group;

        // Group 1 uses blackSoundPool. The load call returns at once while decoding carries on, so
        // a play issued right after construction may not sound yet.
        if (Group == 1) {
            if (Name == mContext.getResources().getString(R.string.blackboard)) SoundId = MainActivity.blackSoundPool.load(mContext, R.raw.blackboard, 1);
            else if (Name == mContext.getResources().getString(R.string.car)) SoundId = MainActivity.blackSoundPool.load(mContext, R.raw.car, 1);
            else if (Name == mContext.getResources().getString(R.string.crow)) SoundId = MainActivity.blackSoundPool.load(mContext, R.raw.crow, 1);
            else if (Name == mContext.getResources().getString(R.string.fryingpan)) SoundId = MainActivity.blackSoundPool.load(mContext, R.raw.frying_pan, 1);
            else if (Name == mContext.getResources().getString(R.string.kitten)) SoundId = MainActivity.blackSoundPool.load(mContext, R.raw.kitten, 1);
            else if (Name == mContext.getResources().getString(R.string.night)) SoundId = MainActivity.blackSoundPool.load(mContext, R.raw.night, 1);
            else if (Name == mContext.getResources().getString(R.string.piano)) SoundId = MainActivity.blackSoundPool.load(mContext, R.raw.piano, 1);
            else if (Name == mContext.getResources().getString(R.string.seal)) SoundId = MainActivity.blackSoundPool.load(mContext, R.raw.seal, 1);
            else if (Name == mContext.getResources().getString(R.string.sunglasses)) SoundId = MainActivity.blackSoundPool.load(mContext, R.raw.sunglasses, 1);
        }
        else if (Group == 2) {
            // Group 2 uses blueSoundPool. In every branch the first matching name wins, and at
            // most one load runs per clip.
            if (Name == mContext.getResources().getString(R.string.backpack)) SoundId = MainActivity.blueSoundPool.load(mContext, R.raw.backpack, 1);
            else if (Name == mContext.getResources().getString(R.string.balloon)) SoundId = MainActivity.blueSoundPool.load(mContext, R.raw.balloon, 1);
            else if (Name == mContext.getResources().getString(R.string.blueberry)) SoundId = MainActivity.blueSoundPool.load(mContext, R.raw.blueberry, 1);
            else if (Name == mContext.getResources().getString(R.string.bowl)) SoundId = MainActivity.blueSoundPool.load(mContext, R.raw.bowl, 1);
            else if (Name == mContext.getResources().getString(R.string.budgerigar)) SoundId = MainActivity.blueSoundPool.load(mContext, R.raw.budgerigar, 1);
            else if (Name == mContext.getResources().getString(R.string.butterfly)) SoundId = MainActivity.blueSoundPool.load(mContext, R.raw.butterfly, 1);
            else if (Name == mContext.getResources().getString(R.string.jeans)) SoundId = MainActivity.blueSoundPool.load(mContext, R.raw.jeans, 1);
            else if (Name == mContext.getResources().getString(R.string.sea)) SoundId = MainActivity.blueSoundPool.load(mContext, R.raw.sea, 1);
            else if (Name == mContext.getResources().getString(R.string.sippycup)) SoundId = MainActivity.blueSoundPool.load(mContext, R.raw.sippy_cup, 1);
            else if (Name == mContext.getResources().getString(R.string.sky)) SoundId = MainActivity.blueSoundPool.load(mContext, R.raw.sky, 1);
            else if (Name == mContext.getResources().getString(R.string.tshirt)) SoundId = MainActivity.blueSoundPool.load(mContext, R.raw.tshirt, 1);
        }
        else if (Group == 3) {
            // Group 3 uses whiteSoundPool. A name listed under a different group loads nothing
            // here, because only this group's branch is checked.
            if (Name == mContext.getResources().getString(R.string.daisy)) SoundId = MainActivity.whiteSoundPool.load(mContext, R.raw.daisy, 1);
            else if (Name == mContext.getResources().getString(R.string.duck)) SoundId = MainActivity.whiteSoundPool.load(mContext, R.raw.duck, 1);
            else if (Name == mContext.getResources().getString(R.string.egg)) SoundId = MainActivity.whiteSoundPool.load(mContext, R.raw.egg, 1);
            else if (Name == mContext.getResources().getString(R.string.garlic)) SoundId = MainActivity.whiteSoundPool.load(mContext, R.raw.garlic, 1);
            else if (Name == mContext.getResources().getString(R.string.lamb)) SoundId = MainActivity.whiteSoundPool.load(mContext, R.raw.lamb, 1);
            else if (Name == mContext.getResources().getString(R.string.milk)) SoundId = MainActivity.whiteSoundPool.load(mContext, R.raw.milk, 1);
            else if (Name == mContext.getResources().getString(R.string.van)) SoundId = MainActivity.whiteSoundPool.load(mContext, R.raw.van, 1);
            else if (Name == mContext.getResources().getString(R.string.plate)) SoundId = MainActivity.whiteSoundPool.load(mContext, R.raw.plate, 1);
            else if (Name == mContext.getResources().getString(R.string.polarbear)) SoundId = MainActivity.whiteSoundPool.load(mContext, R.raw.polar_bear, 1);
            else if (Name == mContext.getResources().getString(R.string.sailboat)) SoundId = MainActivity.whiteSoundPool.load(mContext, R.raw.sailboat, 1);
            else if (Name == mContext.getResources().getString(R.string.snow)) SoundId = MainActivity.whiteSoundPool.load(mContext, R.raw.snow, 1);
        }
        else if (Group == 4) {
            // Group 4 uses orangeSoundPool. The string resource and the raw resource on each line
            // must name the same item, or the wrong sound plays.
            if (Name == mContext.getResources().getString(R.string.basketball)) SoundId = MainActivity.orangeSoundPool.load(mContext, R.raw.basketball, 1);
            else if (Name == mContext.getResources().getString(R.string.carrot)) SoundId = MainActivity.orangeSoundPool.load(mContext, R.raw.carrot, 1);
            else if (Name == mContext.getResources().getString(R.string.clownfish)) SoundId = MainActivity.orangeSoundPool.load(mContext, R.raw.clownfish, 1);
            else if (Name == mContext.getResources().getString(R.string.garbagetruck)) SoundId = MainActivity.orangeSoundPool.load(mContext, R.raw.garbage_truck, 1);
            else if (Name == mContext.getResources().getString(R.string.hat)) SoundId = MainActivity.orangeSoundPool.load(mContext, R.raw.hat, 1);
            else if (Name == mContext.getResources().getString(R.string.orange)) SoundId = MainActivity.orangeSoundPool.load(mContext, R.raw.orange, 1);
            else if (Name == mContext.getResources().getString(R.string.pumpkin)) SoundId = MainActivity.orangeSoundPool.load(mContext, R.raw.pumpkin, 1);
            else if (Name == mContext.getResources().getString(R.string.scissors)) SoundId = MainActivity.orangeSoundPool.load(mContext, R.raw.scissors, 1);
            else if (Name == mContext.getResources().getString(R.string.squirrel)) SoundId = MainActivity.orangeSoundPool.load(mContext, R.raw.squirrel, 1);
            else if (Name == mContext.getResources().getString(R.string.yarn)) SoundId = MainActivity.orangeSoundPool.load(mContext, R.raw.yarn, 1);
        }
        else if (Group == 5) {
            // Group 5 uses redSoundPool. Every line passes 1 as the load priority.
            if (Name == mContext.getResources().getString(R.string.apple)) SoundId = MainActivity.redSoundPool.load(mContext, R.raw.apple, 1);
            else if (Name == mContext.getResources().getString(R.string.clock)) SoundId = MainActivity.redSoundPool.load(mContext, R.raw.clock, 1);
            else if (Name == mContext.getResources().getString(R.string.firetruck)) SoundId = MainActivity.redSoundPool.load(mContext, R.raw.fire_truck, 1);
            else if (Name == mContext.getResources().getString(R.string.ladybug)) SoundId = MainActivity.redSoundPool.load(mContext, R.raw.ladybug, 1);
            else if (Name == mContext.getResources().getString(R.string.cup)) SoundId = MainActivity.redSoundPool.load(mContext, R.raw.cup, 1);
            else if (Name == mContext.getResources().getString(R.string.rose)) SoundId = MainActivity.redSoundPool.load(mContext, R.raw.rose, 1);
            else if (Name == mContext.getResources().getString(R.string.shoes)) SoundId = MainActivity.redSoundPool.load(mContext, R.raw.shoes, 1);
            else if (Name == mContext.getResources().getString(R.string.strawberry)) SoundId = MainActivity.redSoundPool.load(mContext, R.raw.strawberry, 1);
            else if (Name == mContext.getResources().getString(R.string.telephone)) SoundId = MainActivity.redSoundPool.load(mContext, R.raw.telephone, 1);
            else if (Name == mContext.getResources().getString(R.string.tomato)) SoundId = MainActivity.redSoundPool.load(mContext, R.raw.tomato, 1);
            else if (Name == mContext.getResources().getString(R.string.umbrella)) SoundId = MainActivity.redSoundPool.load(mContext, R.raw.umbrella, 1);
        }
        else if (Group == 6) {
            // Group 6 uses purpleSoundPool. Each clip built here adds one more loaded sample to
            // this pool, even if the same name was loaded before.
            if (Name == mContext.getResources().getString(R.string.coat)) SoundId = MainActivity.purpleSoundPool.load(mContext, R.raw.coat, 1);
            else if (Name == mContext.getResources().getString(R.string.crayons)) SoundId = MainActivity.purpleSoundPool.load(mContext, R.raw.crayons, 1);
            else if (Name == mContext.getResources().getString(R.string.dress)) SoundId = MainActivity.purpleSoundPool.load(mContext, R.raw.dress, 1);
            else if (Name == mContext.getResources().getString(R.string.eggplant)) SoundId = MainActivity.purpleSoundPool.load(mContext, R.raw.eggplant, 1);
            else if (Name == mContext.getResources().getString(R.string.grape)) SoundId = MainActivity.purpleSoundPool.load(mContext, R.raw.grape, 1);
            else if (Name == mContext.getResources().getString(R.string.lilac)) SoundId = MainActivity.purpleSoundPool.load(mContext, R.raw.lilac, 1);
            else if (Name == mContext.getResources().getString(R.string.onion)) SoundId = MainActivity.purpleSoundPool.load(mContext, R.raw.onion, 1);
            else if (Name == mContext.getResources().getString(R.string.rainboots)) SoundId = MainActivity.purpleSoundPool.load(mContext, R.raw.rain_boots, 1);
            else if (Name == mContext.getResources().getString(R.string.socks)) SoundId = MainActivity.purpleSoundPool.load(mContext, R.raw.socks, 1);
            else if (Name == mContext.getResources().getString(R.string.toy)) SoundId = MainActivity.purpleSoundPool.load(mContext, R.raw.toy, 1);
            else if (Name == mContext.getResources().getString(R.string.violet)) SoundId = MainActivity.purpleSoundPool.load(mContext, R.raw.violet, 1);
        }
        else if (Group == 7) {
            // Group 7 uses brownSoundPool. This branch has 12 entries, the most of any group
            // besides yellow and numbers.
            if (Name == mContext.getResources().getString(R.string.chocolate)) SoundId = MainActivity.brownSoundPool.load(mContext, R.raw.chocolate, 1);
            else if (Name == mContext.getResources().getString(R.string.coconut)) SoundId = MainActivity.brownSoundPool.load(mContext, R.raw.coconut, 1);
            else if (Name == mContext.getResources().getString(R.string.cookie)) SoundId = MainActivity.brownSoundPool.load(mContext, R.raw.cookie, 1);
            else if (Name == mContext.getResources().getString(R.string.cupcake)) SoundId = MainActivity.brownSoundPool.load(mContext, R.raw.cupcake, 1);
            else if (Name == mContext.getResources().getString(R.string.guitar)) SoundId = MainActivity.brownSoundPool.load(mContext, R.raw.guitar, 1);
            else if (Name == mContext.getResources().getString(R.string.horse)) SoundId = MainActivity.brownSoundPool.load(mContext, R.raw.horse, 1);
            else if (Name == mContext.getResources().getString(R.string.icecream)) SoundId = MainActivity.brownSoundPool.load(mContext, R.raw.ice_cream, 1);
            else if (Name == mContext.getResources().getString(R.string.log)) SoundId = MainActivity.brownSoundPool.load(mContext, R.raw.log, 1);
            else if (Name == mContext.getResources().getString(R.string.peanut)) SoundId = MainActivity.brownSoundPool.load(mContext, R.raw.peanut, 1);
            else if (Name == mContext.getResources().getString(R.string.snail)) SoundId = MainActivity.brownSoundPool.load(mContext, R.raw.snail, 1);
            else if (Name == mContext.getResources().getString(R.string.teddy)) SoundId = MainActivity.brownSoundPool.load(mContext, R.raw.teddy, 1);
            else if (Name == mContext.getResources().getString(R.string.walnut)) SoundId = MainActivity.brownSoundPool.load(mContext, R.raw.walnut, 1);
        }
        else if (Group == 8) {
            // Group 8 uses yellowSoundPool. Adding an item here needs a matching string resource,
            // a raw resource and an entry in this chain.
            if (Name == mContext.getResources().getString(R.string.banana)) SoundId = MainActivity.yellowSoundPool.load(mContext, R.raw.banana, 1);
            else if (Name == mContext.getResources().getString(R.string.blocks)) SoundId = MainActivity.yellowSoundPool.load(mContext, R.raw.blocks, 1);
            else if (Name == mContext.getResources().getString(R.string.bucket)) SoundId = MainActivity.yellowSoundPool.load(mContext, R.raw.bucket, 1);
            else if (Name == mContext.getResources().getString(R.string.chair)) SoundId = MainActivity.yellowSoundPool.load(mContext, R.raw.chair, 1);
            else if (Name == mContext.getResources().getString(R.string.cheese)) SoundId = MainActivity.yellowSoundPool.load(mContext, R.raw.cheese, 1);
            else if (Name == mContext.getResources().getString(R.string.chick)) SoundId = MainActivity.yellowSoundPool.load(mContext, R.raw.chick, 1);
            else if (Name == mContext.getResources().getString(R.string.corn)) SoundId = MainActivity.yellowSoundPool.load(mContext, R.raw.corn, 1);
            else if (Name == mContext.getResources().getString(R.string.dumptruck)) SoundId = MainActivity.yellowSoundPool.load(mContext, R.raw.dump_truck, 1);
            else if (Name == mContext.getResources().getString(R.string.lemon)) SoundId = MainActivity.yellowSoundPool.load(mContext, R.raw.lemon, 1);
            else if (Name == mContext.getResources().getString(R.string.raincoat)) SoundId = MainActivity.yellowSoundPool.load(mContext, R.raw.raincoat, 1);
            else if (Name == mContext.getResources().getString(R.string.taxi)) SoundId = MainActivity.yellowSoundPool.load(mContext, R.raw.taxi, 1);
            else if (Name == mContext.getResources().getString(R.string.tulip)) SoundId = MainActivity.yellowSoundPool.load(mContext, R.raw.tulip, 1);
        }
        else if (Group == 9) {
            // Group 9 uses numbersSoundPool, with one sound per number from one to twelve.
            if (Name == mContext.getResources().getString(R.string.one)) SoundId = MainActivity.numbersSoundPool.load(mContext, R.raw.one, 1);
            else if (Name == mContext.getResources().getString(R.string.two)) SoundId = MainActivity.numbersSoundPool.load(mContext, R.raw.two, 1);
            else if (Name == mContext.getResources().getString(R.string.three)) SoundId = MainActivity.numbersSoundPool.load(mContext, R.raw.three, 1);
            else if (Name == mContext.getResources().getString(R.string.four)) SoundId = MainActivity.numbersSoundPool.load(mContext, R.raw.four, 1);
            else if (Name == mContext.getResources().getString(R.string.five)) SoundId = MainActivity.numbersSoundPool.load(mContext, R.raw.five, 1);
            else if (Name == mContext.getResources().getString(R.string.six)) SoundId = MainActivity.numbersSoundPool.load(mContext, R.raw.six, 1);
            else if (Name == mContext.getResources().getString(R.string.seven)) SoundId = MainActivity.numbersSoundPool.load(mContext, R.raw.seven, 1);
            else if (Name == mContext.getResources().getString(R.string.eight)) SoundId = MainActivity.numbersSoundPool.load(mContext, R.raw.eight, 1);
            else if (Name == mContext.getResources().getString(R.string.nine)) SoundId = MainActivity.numbersSoundPool.load(mContext, R.raw.nine, 1);
            else if (Name == mContext.getResources().getString(R.string.ten)) SoundId = MainActivity.numbersSoundPool.load(mContext, R.raw.ten, 1);
            else if (Name == mContext.getResources().getString(R.string.eleven)) SoundId = MainActivity.numbersSoundPool.load(mContext, R.raw.eleven, 1);
            else if (Name == mContext.getResources().getString(R.string.twelve)) SoundId = MainActivity.numbersSoundPool.load(mContext, R.raw.twelve, 1);
        }
        else if (Group == 10) {
            // Group 10 uses greenSoundPool. Note that green is 10, not next to blue or yellow, so
            // the numbering is not in colour order.
            if (Name == mContext.getResources().getString(R.string.broccoli)) SoundId = MainActivity.greenSoundPool.load(mContext, R.raw.broccoli, 1);
            else if (Name == mContext.getResources().getString(R.string.cucumber)) SoundId = MainActivity.greenSoundPool.load(mContext, R.raw.cucumber, 1);
            else if (Name == mContext.getResources().getString(R.string.cushion)) SoundId = MainActivity.greenSoundPool.load(mContext, R.raw.cushion, 1);
            else if (Name == mContext.getResources().getString(R.string.frog)) SoundId = MainActivity.greenSoundPool.load(mContext, R.raw.frog, 1);
            else if (Name == mContext.getResources().getString(R.string.gloves)) SoundId = MainActivity.greenSoundPool.load(mContext, R.raw.gloves, 1);
            else if (Name == mContext.getResources().getString(R.string.leaf)) SoundId = MainActivity.greenSoundPool.load(mContext, R.raw.leaf, 1);
            else if (Name == mContext.getResources().getString(R.string.lettuce)) SoundId = MainActivity.greenSoundPool.load(mContext, R.raw.lettuce, 1);
            else if (Name == mContext.getResources().getString(R.string.pear)) SoundId = MainActivity.greenSoundPool.load(mContext, R.raw.pear, 1);
            else if (Name == mContext.getResources().getString(R.string.table)) SoundId = MainActivity.greenSoundPool.load(mContext, R.raw.table, 1);
            else if (Name == mContext.getResources().getString(R.string.tractor)) SoundId = MainActivity.greenSoundPool.load(mContext, R.raw.tractor, 1);
        }
        else if (Group == 11) {
            // Group 11 uses shapesSoundPool. It is the last group, and any higher value falls
            // through with no load.
            if (Name == mContext.getResources().getString(R.string.circle)) SoundId = MainActivity.shapesSoundPool.load(mContext, R.raw.circle, 1);
            else if (Name == mContext.getResources().getString(R.string.heart)) SoundId = MainActivity.shapesSoundPool.load(mContext, R.raw.heart, 1);
            else if (Name == mContext.getResources().getString(R.string.oval)) SoundId = MainActivity.shapesSoundPool.load(mContext, R.raw.oval, 1);
            else if (Name == mContext.getResources().getString(R.string.rectangle)) SoundId = MainActivity.shapesSoundPool.load(mContext, R.raw.rectangle, 1);
            else if (Name == mContext.getResources().getString(R.string.rhombus)) SoundId = MainActivity.shapesSoundPool.load(mContext, R.raw.rhombus, 1);
            else if (Name == mContext.getResources().getString(R.string.square)) SoundId = MainActivity.shapesSoundPool.load(mContext, R.raw.square, 1);
            else if (Name == mContext.getResources().getString(R.string.star)) SoundId = MainActivity.shapesSoundPool.load(mContext, R.raw.star, 1);
            else if (Name == mContext.getResources().getString(R.string.triangle)) SoundId = MainActivity.shapesSoundPool.load(mContext, R.raw.triangle, 1);
        }
    }

    /**
     * Builds a clip and appends it to the list for its group. Because the constructor does the
     * load, calling this also puts the sound into that group's pool. Calling it twice with the
     * same arguments loads the sound twice and adds two clips.
     */
    public static void addToGroup(String name, int position, int group, Context mContext) {
        // The group numbers here must match the ones in the constructor. For example, group 4 must
        // reach both orangeSoundPool and orangeClips, or a list would hold IDs from another pool.
        if (group == 1) {
            MainActivity.blackClips.add(new SoundClip(name, position, group, mContext));
        }
        else if (group == 2) {
            MainActivity.blueClips.add(new SoundClip(name, position, group, mContext));
        }
        else if (group == 3) {
            MainActivity.whiteClips.add(new SoundClip(name, position, group, mContext));
        }
        else if (group == 4) {
            MainActivity.orangeClips.add(new SoundClip(name, position, group, mContext));
        }
        else if (group == 5) {
            MainActivity.redClips.add(new SoundClip(name, position, group, mContext));
        }
        else if (group == 6) {
            MainActivity.purpleClips.add(new SoundClip(name, position, group, mContext));
        }
        else if (group == 7) {
            MainActivity.brownClips.add(new SoundClip(name, position, group, mContext));
        }
        else if (group == 8) {
            MainActivity.yellowClips.add(new SoundClip(name, position, group, mContext));
        }
        else if (group == 9) {
            MainActivity.numbersClips.add(new SoundClip(name, position, group, mContext));
        }
        else if (group == 10) {
            MainActivity.greenClips.add(new SoundClip(name, position, group, mContext));
        }
        else if (group == 11) {
            // If group is outside 1 to 11, no clip is built, nothing is loaded and no list
            // changes. The call then ends silently.
            MainActivity.shapesClips.add(new SoundClip(name, position, group, mContext));
        }
    }
}
