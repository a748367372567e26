// What the person at the end of the chain calls me, e.g.
// {text: '我的爸爸的哥哥', reverse: true, sex: -1, optimal: true} -> 侄子/侄女 (my gender is not given).
// relationship() is the relationship.js library; several titles are joined with '/'.
(function (options) {
    return relationship(options).join('/');
})
