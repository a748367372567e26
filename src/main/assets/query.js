// What I call the person at the end of the chain, e.g. {text: '我的爸爸的哥哥', optimal: true} -> 伯父.
// relationship() is the relationship.js library; several titles are joined with '/'.
(function (options) {
    return relationship(options).join('/');
})
