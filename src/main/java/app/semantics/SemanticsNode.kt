/*
 * Wraps one LayoutNode and its SemanticsConfiguration configuration, and answers tree queries about it: its
 * children, its merging parent, its bounds and its merged configuration. Child lists come from
 * collectDescendants. It walks LayoutNode children through zSortedChildren and stops at the nearest descendants that
 * pass nodes.has(8), so layout nodes in between never appear. When mergingEnabled and config.isMergingSemanticsOfDescendants are both
 * set, children whose own merging is not active are folded into mergedConfig by
 * mergeDescendantsInto and are not returned separately. Fake nodes are extra children built from
 * the config values under SemanticsProperties.Role and SemanticsProperties.ContentDescription. They return emptyList as their children and take their
 * coordinator and bounds from their parent.
 */
package app.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect

import androidx.compose.ui.layout.LayoutCoordinatesKt

import java.util.ArrayList

import androidx.compose.ui.node.DelegatableNodeKt
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator

import androidx.compose.ui.semantics.ContentDescriptionSetter
import androidx.compose.ui.semantics.FakeSemanticsModifierNode
import androidx.compose.ui.semantics.MergesDescendants
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.RoleSetter
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNodeKt
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey

/**
 * mergingEnabled is passed unchanged to every node that SemanticsNodeKt.SemanticsNode creates from here, so a tree is
 * either merged or unmerged throughout, except for fake nodes, which are always created with
 * false.
 */
class SemanticsNode(
    val outerSemanticsNode: Modifier.Node,
    val mergingEnabled: Boolean,
    val layoutNode: LayoutNode,
    val config: SemanticsConfiguration,
) {

    val semanticsId = layoutNode.semanticsId

    /**
     * Set only by makeFakeNode. A fake node returns emptyList from getUnmergedChildren, takes its
     * outer coordinator from its parent, and is never an unmerged leaf.
     */
    var isFake = false

    /**
     * Null for ordinary nodes, whose merging parent is found by walking layout ancestors.
     * makeFakeNode sets it, so a fake node's merging parent is the node that made it.
     */
    var parent: SemanticsNode? = null

    val mergedConfig: SemanticsConfiguration
        get() {
            // Recomputed on every read. When merging is active, a fresh SemanticsConfiguration first gets this node's
            // isMergingSemanticsOfDescendants, isClearingSemantics and entries, so those are the old values each key's merge policy sees as
            // descendants are added. This node's own config is never modified; when merging is not
            // active it is returned as is.
            val unmergedConfig = config
            if (this.isMergingActive) {
                val completeConfig = SemanticsConfiguration()
                completeConfig.isMergingSemanticsOfDescendants = unmergedConfig.isMergingSemanticsOfDescendants
                completeConfig.isClearingSemantics = unmergedConfig.isClearingSemantics
                completeConfig.props.putAll(unmergedConfig.props)
                mergeDescendantsInto(completeConfig)
                return completeConfig
            }
            return unmergedConfig
        }

    val boundsInWindow: Rect
        get() {
            // Both bound getters return Rect.Zero when there is no outer coordinator or its tail.isAttached
            // is false. Otherwise window bounds come from findRootCoordinates(...).localBoundingBoxOf with true, and local bounds
            // come from boundsInRoot.
            val outerCoordinator = this.outerCoordinator
            outerCoordinator?.let {
                if (outerCoordinator.tail.isAttached) {
                    return LayoutCoordinatesKt.findRootCoordinates(outerCoordinator).localBoundingBoxOf(outerCoordinator, true)
                }
            }

            return Rect.Zero
        }

    val localBounds: Rect
        get() {
            val outerCoordinator = this.outerCoordinator
            outerCoordinator?.let {
                if (outerCoordinator.tail.isAttached) {
                    return LayoutCoordinatesKt.boundsInRoot(outerCoordinator)
                }
            }

            return Rect.Zero
        }

    val mergingParent: SemanticsNode?
        get() {
            val parent = this.parent
            if (parent != null) {
                return parent
            }

            // Follows parent starting from this node's layout node and returns the first LayoutNode the
            // selector accepts, or null when the chain ends first. This node's own layout node is
            // never tested.
            val findClosestParentNode = { selector: (LayoutNode) -> Boolean ->
                var ancestor: LayoutNode? = layoutNode.parent
                while (ancestor != null && !selector(ancestor)) {
                    ancestor = ancestor.parent
                }

                ancestor
            }

            // When merging, the closest matching ancestor is preferred over the closest one with semantics
            var mergingParent: LayoutNode? = null
            if (mergingEnabled) {
                mergingParent = findClosestParentNode { MergesDescendants.INSTANCE.invoke(it) as Boolean }
            }

            // Reached when merging is off or no ancestor satisfied MergesDescendants.INSTANCE.invoke. The result is wrapped
            // by SemanticsNodeKt.SemanticsNode with the same mergingEnabled flag.
            if (mergingParent == null) {
                mergingParent = findClosestParentNode { it.nodes.has(8) }
            }

            if (mergingParent == null) {
                return null
            } else {
                return SemanticsNodeKt.SemanticsNode(mergingParent, mergingEnabled)
            }
        }

    val isUnmergedLeaf: Boolean
        get() {
            // True only for a non-fake node that has no children, fake ones included, and has no
            // ancestor whose collapsedSemantics has isMergingSemanticsOfDescendants set. A childless node under such an
            // ancestor gets false.
            if (!isFake && getChildren(includeReplaced = false, includeFake = true).isEmpty()) {
                var ancestor: LayoutNode? = layoutNode.parent
                while (ancestor != null) {
                    val ancestorConfig: SemanticsConfiguration? = ancestor.collapsedSemantics

                    if (ancestorConfig != null && ancestorConfig.isMergingSemanticsOfDescendants) {
                        return false
                    }

                    ancestor = ancestor.parent
                }

                return true
            } else {
                return false
            }
        }

    val isMergingActive: Boolean
        get() = mergingEnabled && config.isMergingSemanticsOfDescendants

    val outerCoordinator: NodeCoordinator?
        get() {
            // A fake node reports its parent's coordinator through mergingParent, which returns
            // parent directly. Other nodes search with requireCoordinator and 8, starting from
            // SemanticsNodeKt.getOuterMergingSemantics(layoutNode) or, when that is null, from the outerSemanticsNode passed in.
            if (isFake) {
                val mergingParent = this.mergingParent
                return mergingParent?.outerCoordinator
            } else {
                val outerMergingSemantics = SemanticsNodeKt.getOuterMergingSemantics(layoutNode)
                return DelegatableNodeKt.requireCoordinator(outerMergingSemantics ?: this.outerSemanticsNode, 8)
            }
        }

    fun makeFakeNode(role: Role?, properties: (Any?) -> Any?): SemanticsNode {
        // Builds a child that never merges: its config starts with isMergingSemanticsOfDescendants and isClearingSemantics false before
        // properties.invoke fills it, and its mergingEnabled is false.
        val config = SemanticsConfiguration()
        config.isMergingSemanticsOfDescendants = false
        config.isClearingSemantics = false
        properties.invoke(config)

        // Fake nodes take ids offset from the id of the node they belong to
        val fakeNode =
            SemanticsNode(
                FakeSemanticsModifierNode(properties),
                false,
                LayoutNode((semanticsId + if (role != null) 1000000000 else 2000000000), true),
                config
            )
        // Both assignments are needed: isFake sends outerCoordinator and getUnmergedChildren down
        // their fake paths, and parent lets mergingParent return this node.
        fakeNode.isFake = true
        fakeNode.parent = this
        return fakeNode
    }

    /**
     * Appends, in child order, the nearest descendants of layoutNode that pass nodes.has(8), wrapping
     * each with SemanticsNodeKt.SemanticsNode. A child without that flag is searched recursively instead, so its
     * qualifying descendants take its place in the list.
     */
    fun collectDescendants(
        layoutNode: LayoutNode,
        list: ArrayList<SemanticsNode>,
        includeDeactivated: Boolean,
    ) {
        val children = layoutNode.zSortedChildren
        val size = children.size

        // Needed because the loop below is do-while and would otherwise read data[0] of an empty
        // child list.
        if (size <= 0) {
            return
        }

        val data = children.content

        var i = 0
        do {
            val node = data[i] as LayoutNode

            // A child is skipped along with its whole subtree unless isAttached is true and, when the
            // third argument is false, isDeactivated is also false.
            if (node.isAttached && (includeDeactivated || !node.isDeactivated)) {
                if (node.nodes.has(8)) {
                    val semanticsNode = SemanticsNodeKt.SemanticsNode(node, mergingEnabled)
                    list.add(semanticsNode)
                } else {
                    collectDescendants(
                        node,
                        list,
                        includeDeactivated
                    )
                }
            }

            ++i
        } while (i < size)
    }

    fun getChildren(
        includeReplaced: Boolean = !mergingEnabled,
        includeFake: Boolean = false,
        includeDeactivated: Boolean = false,
    ): List<SemanticsNode> {
        // With default arguments, a merging tree hides nodes whose config.isClearingSemantics is set by returning
        // emptyList, while an unmerged tree includes them. Merging-active nodes return
        // collectMergedChildren's result and ignore includeFake and includeDeactivated.
        if (!includeReplaced && this.config.isClearingSemantics) {
            return emptyList()
        }

        if (this.isMergingActive) {
            val list = ArrayList<SemanticsNode>()
            collectMergedChildren(list)
            return list
        }

        return getUnmergedChildren(includeFake, includeDeactivated)
    }

    /**
     * Collects only descendants that are themselves merging-active. A child that is not is looked
     * through to its children, unless its config.isClearingSemantics is set, in which case it and its subtree are
     * left out. For example, a non-merging child holding one merging grandchild contributes that
     * grandchild.
     */
    fun collectMergedChildren(list: MutableList<SemanticsNode>) {
        val unmergedChildren = getUnmergedChildren(
            includeFake = false,
            includeDeactivated = false
        )

        val size = unmergedChildren.size
        for (i in 0..size - 1) {
            val child = unmergedChildren[i]

            if (child.isMergingActive) {
                list.add(child)
            } else if (!child.config.isClearingSemantics) {
                child.collectMergedChildren(list)
            }
        }
    }

    fun getUnmergedChildren(
        includeFake: Boolean,
        includeDeactivated: Boolean,
    ): List<SemanticsNode> {
        // Fake nodes have no layout children to collect and always return emptyList.
        if (isFake) {
            return emptyList()
        }

        val unmergedChildren = ArrayList<SemanticsNode>()
        collectDescendants(layoutNode, unmergedChildren, includeDeactivated)

        // Fake nodes are added only when this node's config.isMergingSemanticsOfDescendants is set and at least one real child
        // was found, so a childless node never gains fake children.
        if (includeFake) {
            val roleKey = SemanticsProperties.Role

            val unmergedConfig = config
            val props = unmergedConfig.props
            val role = props[roleKey] as Role?

            if (role != null && unmergedConfig.isMergingSemanticsOfDescendants) {
                if (unmergedChildren.isNotEmpty()) {
                    val fakeNode = makeFakeNode(role, RoleSetter(0, role))
                    unmergedChildren.add(fakeNode)
                }
            }

            val contentDescriptionKey = SemanticsProperties.ContentDescription
            if (props.containsKey(contentDescriptionKey)) {
                if (unmergedChildren.isNotEmpty() && unmergedConfig.isMergingSemanticsOfDescendants) {
                    // The list under SemanticsProperties.ContentDescription is reduced to one string by firstOrNull; a null result
                    // adds no fake node.
                    val contentDescription = (props[contentDescriptionKey] as List<*>?)?.let {
                        it.firstOrNull() as String?
                    }

                    if (contentDescription != null) {
                        val fakeNode: SemanticsNode =
                            makeFakeNode(null, ContentDescriptionSetter(contentDescription, 3))
                        // Inserted at index 0 so it comes before the real children, whereas the
                        // SemanticsProperties.Role fake node is appended at the end.
                        unmergedChildren.add(0, fakeNode)
                    }
                }
            }
        }

        return unmergedChildren
    }

    /**
     * Depth-first: each child's entries are combined into destination before its descendants'
     * entries are. Merging-active children are skipped along with their subtrees, because
     * collectMergedChildren lists them as separate children. A child with config.isClearingSemantics set still
     * contributes its own entries, but its recursive call stops there.
     */
    fun mergeDescendantsInto(destination: SemanticsConfiguration) {
        if (!config.isClearingSemantics) {
            val unmergedChildren = getUnmergedChildren(false, false)

            val size = unmergedChildren.size
            for (i in 0..size - 1) {
                val unmergedChild = unmergedChildren[i]

                if (unmergedChild.isMergingActive) {
                    continue
                }

                unmergedChild.config.props.forEach { entry ->
                    val key = entry.key as SemanticsPropertyKey<Any?>
                    val newValue = entry.value

                    // The key's merge policy combines the collected value with the child's one
                    val oldValue = destination.props[key]
                    val mergedValue = key.mergePolicy.invoke(oldValue, newValue)
                    // A null merge result leaves the existing value in destination unchanged
                    // instead of removing it.
                    if (mergedValue != null) {
                        destination.props[key] = mergedValue
                    }
                }

                unmergedChild.mergeDescendantsInto(destination)
            }
        }
    }
}
