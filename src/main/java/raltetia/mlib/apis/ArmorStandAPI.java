/*
 * Static wrappers over the Bukkit ArmorStand API for posing, equipping and finding armor stands.
 * Pose methods come in pairs. A move variant adds the given x, y and z in radians to the current
 * EulerAngle, and a set variant replaces the angle outright. Arm pose methods first turn arms on
 * for the stand. The world queries scan each entity of a world and keep those of type ARMOR_STAND,
 * either returning or removing them. Each query has an overload that takes a world name and
 * resolves it through Bukkit.getWorld.
 */
package raltetia.mlib.apis;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.EulerAngle;

public class ArmorStandAPI {

    // Moving any position of the armor stand
    public static void moveRightArm(ArmorStand stand, float x, float y, float z) {
        // Arms stay enabled after the call, even if they were hidden before.
        if (!stand.hasArms()) {
            stand.setArms(true);
        }
        // EulerAngle.add returns a new angle rather than changing the current one, so the result
        // must be set back. A pose of (0, 0, 0) moved by (0.5, 0, 0) twice ends at (1.0, 0, 0).
        stand.setRightArmPose(stand.getRightArmPose().add(x, y, z));
    }

    public static void setRightArm(ArmorStand stand, float x, float y, float z) {
        if (!stand.hasArms()) {
            stand.setArms(true);
        }
        // The current pose is ignored; the same call always yields the same pose.
        stand.setRightArmPose(new EulerAngle(x, y, z));
    }

    public static void moveLeftArm(ArmorStand stand, float x, float y, float z) {
        if (!stand.hasArms()) {
            stand.setArms(true);
        }
        stand.setLeftArmPose(stand.getLeftArmPose().add(x, y, z));
    }

    public static void setLeftArm(ArmorStand stand, float x, float y, float z) {
        if (!stand.hasArms()) {
            stand.setArms(true);
        }
        stand.setLeftArmPose(new EulerAngle(x, y, z));
    }

    public static void moveRightLeg(ArmorStand stand, float x, float y, float z) {
        stand.setRightLegPose(stand.getRightLegPose().add(x, y, z));
    }

    public static void setRightLeg(ArmorStand stand, float x, float y, float z) {
        stand.setRightLegPose(new EulerAngle(x, y, z));
    }

    public static void moveLeftLeg(ArmorStand stand, float x, float y, float z) {
        stand.setLeftLegPose(stand.getLeftLegPose().add(x, y, z));
    }

    public static void setLeftLeg(ArmorStand stand, float x, float y, float z) {
        stand.setLeftLegPose(new EulerAngle(x, y, z));
    }

    public static void killArmorStand(ArmorStand stand) {
        // Removes the entity from its world.
        stand.remove();
    }

    public static void applyGravity(ArmorStand stand, boolean gravity) {
        stand.setGravity(gravity);
    }

    public static void setArms(ArmorStand stand, boolean arms) {
        // Hiding arms here lasts only until a right or left arm method is called, because those
        // enable arms again.
        stand.setArms(arms);
    }

    public static boolean getGravity(ArmorStand stand) {
        return stand.hasGravity();
    }

    public static void moveBody(ArmorStand stand, float x, float y, float z) {
        stand.setBodyPose(stand.getBodyPose().add(x, y, z));
    }

    public static void setBody(ArmorStand stand, float x, float y, float z) {
        stand.setBodyPose(new EulerAngle(x, y, z));
    }

    public static ItemStack getHelmet(ArmorStand stand) {
        return stand.getHelmet();
    }

    // Returns the chest-plate the mannequine is wearing
    public static ItemStack getChestplate(ArmorStand stand) {
        return stand.getChestplate();
    }

    // Returns the pants the mannequine is wearing
    public static ItemStack getLeggings(ArmorStand stand) {
        return stand.getLeggings();
    }

    // Returns the boots the mannequine is wearing
    public static ItemStack getBoots(ArmorStand stand) {
        return stand.getBoots();
    }

    // Sets the helmet for the mannequine
    public static void setHelmet(ArmorStand stand, ItemStack item) {
        stand.setHelmet(item);
    }

    public static void setChestplate(ArmorStand stand, ItemStack item) {
        stand.setChestplate(item);
    }

    // Sets the pants for the mannequine
    public static void setgetLeggings(ArmorStand stand, ItemStack item) {
        stand.setLeggings(item);
    }

    // Sets the boots for the mannequine
    public static void setBoots(ArmorStand stand, ItemStack item) {
        stand.setBoots(item);
    }

    public static void moveHead(ArmorStand stand, float x, float y, float z) {
        stand.setHeadPose(stand.getHeadPose().add(x, y, z));
    }

    public static void setHead(ArmorStand stand, float x, float y, float z) {
        stand.setHeadPose(new EulerAngle(x, y, z));
    }

    public static void setBasePlate(ArmorStand stand, boolean plate) {
        stand.setBasePlate(plate);
    }

    @Deprecated
    public static ArmorStand[] getArmorStandsInWorldAsArray(World world) {
        // Builds the same selection as getArmorStandsInWorld, then copies it into an array sized
        // to the match count.
        List<ArmorStand> stands = new ArrayList<ArmorStand>();
        for (Entity ent : world.getEntities()) {
            // Checking the type before the cast keeps the cast from throwing on other entities.
            if (ent.getType().equals(EntityType.ARMOR_STAND)) {
                stands.add((ArmorStand) ent);
            }
        }
        return stands.toArray(new ArmorStand[stands.size()]);
    }

    public static List<ArmorStand> getArmorStandsInWorld(World world) {
        // A new list is built on each call, so changing it does not affect the world.
        List<ArmorStand> stands = new ArrayList<ArmorStand>();
        for (Entity ent : world.getEntities()) {
            if (ent.getType().equals(EntityType.ARMOR_STAND)) {
                stands.add((ArmorStand) ent);
            }
        }
        return stands;
    }

    @Deprecated
    public static ArmorStand[] getArmorStandsInWorldAsArray(String worldName) {
        // The name must match a loaded world; Bukkit.getWorld returns null otherwise, and the loop
        // then throws a NullPointerException.
        World world = Bukkit.getWorld(worldName);
        List<ArmorStand> stands = new ArrayList<ArmorStand>();
        for (Entity ent : world.getEntities()) {
            if (ent.getType().equals(EntityType.ARMOR_STAND)) {
                stands.add((ArmorStand) ent);
            }
        }
        return stands.toArray(new ArmorStand[stands.size()]);
    }

    public static List<ArmorStand> getArmorStandsInWorld(String worldName) {
        World world = Bukkit.getWorld(worldName);
        List<ArmorStand> stands = new ArrayList<ArmorStand>();
        for (Entity ent : world.getEntities()) {
            if (ent.getType().equals(EntityType.ARMOR_STAND)) {
                stands.add((ArmorStand) ent);
            }
        }
        return stands;
    }

    public static void removeAllArmorStands(World world) {
        // Only armor stands are removed; other entities in the world stay.
        for (Entity ent : world.getEntities()) {
            if (ent.getType().equals(EntityType.ARMOR_STAND)) {
                ent.remove();
            }
        }
    }

    public static void removeAllArmorStands(String worldName) {
        // As with the other name lookups, an unknown world name leads to a NullPointerException in
        // the loop.
        World world = Bukkit.getWorld(worldName);

        for (Entity ent : world.getEntities()) {
            if (ent.getType().equals(EntityType.ARMOR_STAND)) {
                ent.remove();
            }
        }
    }

}
