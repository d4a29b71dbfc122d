/*
 * Extends Member for properties. resolve evaluates the property against a receiver Value, and its
 * getter, setter, owner and superProperty may be absent.
 */
package app.property

/**
 * 属性成员信息
 */
interface PropertyInfo : Member {
    val type: PropertyType
    val owner: PropertyType?
    val superProperty: PropertyInfo?

    fun getGetter(): Getter?
    fun getSetter(): Setter?
    fun isVisible(): Boolean
    fun isReadOnly(): Boolean
    fun resolve(receiver: Value): Value
    fun isSynthetic(): Boolean
}
