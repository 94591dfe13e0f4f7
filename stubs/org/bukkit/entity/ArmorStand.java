// Stand-in for the Minecraft server API's ArmorStand; StandInServer.Land.Stand implements it.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;
import org.bukkit.util.EulerAngle;

public interface ArmorStand extends Entity {

	boolean hasArms();

	void setArms(boolean arms);

	boolean hasGravity();

	void setGravity(boolean gravity);

	void setBasePlate(boolean basePlate);

	EulerAngle getBodyPose();

	void setBodyPose(EulerAngle pose);

	EulerAngle getHeadPose();

	void setHeadPose(EulerAngle pose);

	EulerAngle getLeftArmPose();

	void setLeftArmPose(EulerAngle pose);

	EulerAngle getRightArmPose();

	void setRightArmPose(EulerAngle pose);

	EulerAngle getLeftLegPose();

	void setLeftLegPose(EulerAngle pose);

	EulerAngle getRightLegPose();

	void setRightLegPose(EulerAngle pose);

	ItemStack getHelmet();

	void setHelmet(ItemStack item);

	ItemStack getChestplate();

	void setChestplate(ItemStack item);

	ItemStack getLeggings();

	void setLeggings(ItemStack item);

	ItemStack getBoots();

	void setBoots(ItemStack item);

}
